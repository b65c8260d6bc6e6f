// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.gameevent;

import java.util.Optional;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityPositionSource implements PositionSource {

    private final Entity entity;
    private final float yOffset;

    public EntityPositionSource(Entity entity, float yOffset) {
        this.entity = entity;
        this.yOffset = yOffset;
    }

    @Override
    public Optional<Vec3> getPosition(Level level) {
        // Never empty, unlike the game's, which is empty for unresolved entities.
        return Optional.of(new Vec3(entity.m_20185_(), entity.m_20186_() + yOffset, entity.m_20189_()));
    }
}
