// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.gameevent.vibrations;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps one event that its config's tag and m_213641_ accept, and hands it to m_213991_ on its
 * next tick.
 */
public class VibrationListener implements GameEventListener {

    private final PositionSource listenerSource;
    private final int listenerRange;
    private final VibrationListenerConfig config;
    private ReceivingEvent receivingEvent;

    /**
     * The last two arguments are ignored; the game delays delivery by a travel time, where here it
     * comes on the next tick.
     */
    public VibrationListener(PositionSource listenerSource, int listenerRange, VibrationListenerConfig config, ReceivingEvent receivingEvent, float receivingDistance, int travelTimeInTicks) {
        this.listenerSource = listenerSource;
        this.listenerRange = listenerRange;
        this.config = config;
        this.receivingEvent = receivingEvent;
    }

    @Override
    public PositionSource getListenerSource() {
        return listenerSource;
    }

    @Override
    public int getListenerRadius() {
        return listenerRange;
    }

    @Override
    public boolean handleGameEvent(ServerLevel level, GameEvent event, GameEvent.Context context, Vec3 pos) {
        if (receivingEvent != null || !event.is(config.m_213929_())) {
            return false;
        }
        BlockPos blockPos = new BlockPos(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        // Unlike the game, blocks between the two points never stop the event.
        return listenerSource.getPosition(level).filter(at -> config.m_213641_(level, this, blockPos, event, context)).map(at -> {
            receivingEvent = new ReceivingEvent(event, (float) Math.sqrt(at.m_82557_(pos)), blockPos, context.f_223711_());
            return true;
        }).orElse(false);
    }

    public void m_157898_(Level level) {
        if (receivingEvent != null && level instanceof ServerLevel serverLevel) {
            ReceivingEvent received = receivingEvent;
            receivingEvent = null;
            // The projectile owner is always null here.
            config.m_213991_(serverLevel, this, received.pos(), received.gameEvent(), received.entity(), null, received.distance());
        }
    }

    public record ReceivingEvent(GameEvent gameEvent, float distance, BlockPos pos, Entity entity) {
    }

    public interface VibrationListenerConfig {

        TagKey<GameEvent> m_213929_();

        boolean m_213641_(ServerLevel level, GameEventListener listener, BlockPos pos, GameEvent gameEvent, GameEvent.Context context);

        void m_213991_(ServerLevel level, GameEventListener listener, BlockPos pos, GameEvent gameEvent, Entity sourceEntity, Entity projectileOwner, float distance);
    }
}
