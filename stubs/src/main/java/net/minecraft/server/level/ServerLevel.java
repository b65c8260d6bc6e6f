// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level implements WorldGenLevel {

    private final List<GameEventListener> listeners = new ArrayList<>();

    public ServerLevel(ResourceKey<Level> dimension) {
        super(false, dimension);
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    public <T extends ParticleOptions> void m_8767_(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        // Only records the particle and position; count, spread and speed are ignored, where the
        // game sends them to players.
        played.add(new Played(particle, new Vec3(x, y, z)));
    }

    /**
     * Also registers the entity's dynamic game-event listener.
     */
    @Override
    public boolean addFreshEntity(Entity entity) {
        super.addFreshEntity(entity);
        entity.m_213651_((listener, level) -> level.listeners.add(listener.m_223616_()));
        // Always true, where the game can refuse the entity.
        return true;
    }

    /**
     * Passes the event to every listener whose position lies within its radius of pos.
     */
    public void gameEvent(GameEvent event, Vec3 pos, GameEvent.Context context) {
        for (GameEventListener listener : List.copyOf(listeners)) {
            double radius = listener.getListenerRadius();
            listener.getListenerSource().getPosition(this)
                    .filter(at -> at.m_82557_(pos) <= radius * radius)
                    .ifPresent(at -> listener.handleGameEvent(this, event, context, pos));
        }
    }
}
