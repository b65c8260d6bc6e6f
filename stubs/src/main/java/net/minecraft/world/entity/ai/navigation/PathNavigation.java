// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

/**
 * Walks the mob straight toward its path's end, at its movement speed times the speed modifier.
 */
public class PathNavigation {

    private final Mob mob;
    private Path path;
    private double speedModifier;
    private boolean canFloat;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public void m_7008_(boolean canFloat) {
        this.canFloat = canFloat;
    }

    public Path m_7864_(BlockPos pos, int accuracy) {
        // Always a path straight to pos, with accuracy ignored; the game searches the blocks and
        // may return null.
        return new Path(pos);
    }

    public boolean m_26536_(Path path, double speedModifier) {
        this.path = path;
        this.speedModifier = speedModifier;
        return path != null;
    }

    public boolean m_26571_() {
        return path == null || mob.m_20182_().m_82557_(end()) < 1.0E-6;
    }

    public boolean m_26572_() {
        return !m_26571_();
    }

    public void m_26573_() {
        path = null;
    }

    public void tick() {
        if (m_26571_()) {
            return;
        }
        Vec3 from = mob.m_20182_();
        Vec3 to = end();
        double step = mob.getAttributeValue(Attributes.f_22279_) * speedModifier;
        double distance = Math.sqrt(from.m_82557_(to));
        double part = distance <= step ? 1.0 : step / distance;
        mob.setPos(from.f_82479_ + (to.f_82479_ - from.f_82479_) * part, from.f_82480_ + (to.f_82480_ - from.f_82480_) * part,
                from.f_82481_ + (to.f_82481_ - from.f_82481_) * part);
    }

    private Vec3 end() {
        BlockPos target = path.getTarget();
        return new Vec3(target.x() + 0.5, target.y(), target.z() + 0.5);
    }
}
