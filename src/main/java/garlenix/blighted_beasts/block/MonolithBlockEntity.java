/*
 * Makes monoliths react when blocks are broken near them. A static break-event handler scans the
 * cube around the broken position for monolith block entities and asks each one to check its own
 * distance. A monolith within range plays a sound, sends particles from the break toward itself,
 * spawns an apparition above itself, starts blooming and applies an effect to the player. Blooming
 * sets the block's BLOOMING flag and a 30-tick countdown. The static tick, driven by Monolith's
 * ticker, lowers that countdown and clears the flag when it reaches zero.
 */
package garlenix.blighted_beasts.block;

import garlenix.blighted_beasts.registry.BlightEntities;
import garlenix.blighted_beasts.registry.BlightSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MonolithBlockEntity extends BlockEntity {

    /**
     * Used both as the half-size of the scanned cube and as the straight-line distance limit in
     * handleNearbyBlockBreak.
     */
    private static final int DETECTION_RANGE = 16;
    private static final double SPAWN_CHANCE = 1.0;

    /**
     * Remaining ticks of the current bloom, where 0 means not blooming. bloom sets it to
     * BLOOM_DURATION and tick counts it down.
     */
    private int bloomTicks = 0;
    private static final int BLOOM_DURATION = 30;

    public MonolithBlockEntity(BlockPos pos, BlockState state) {
        super(BlightEntities.MONOLITH_BLOCK_ENTITY.get(), pos, state);
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {

        // Get the level, the player and the broken position
        Level level = (Level) event.getLevel();
        // The player is null-checked before the creative test below, so a break with no player
        // still reaches the scan.
        Player player = event.getPlayer();
        BlockPos brokenPos = event.getPos();

        // Don't react if player is in creative mode
        if (player != null && player.m_7500_()) {
            // A break by a player for whom m_7500_ returns true causes no reaction from any
            // monolith.
            return;
        }

        // Check all monoliths in 16 block radius
        BlockPos.m_121990_(brokenPos.m_7918_(-DETECTION_RANGE, -DETECTION_RANGE, -DETECTION_RANGE),
                        brokenPos.m_7918_(DETECTION_RANGE, DETECTION_RANGE, DETECTION_RANGE))
                .forEach(pos -> {
                    // The scan visits every position from -16 to +16 on each axis around the
                    // break. Corner positions of this cube are reached here, even though
                    // handleNearbyBlockBreak later rejects them by distance.
                    BlockEntity blockEntity = level.m_7702_(pos);
                    if (blockEntity instanceof MonolithBlockEntity monolith) {
                        // Each monolith decides on its own, so several monoliths in range all
                        // react to the same break.
                        monolith.handleNearbyBlockBreak(level, brokenPos, player);
                    }
                });
    }

    private void handleNearbyBlockBreak(Level level, BlockPos brokenPos, Player player) {
        BlockPos monolithPos = this.m_58899_();
        // Takes the square root of m_123331_ and compares it with the range. A monolith offset by
        // (16,16,16) lies inside the scanned cube but gives sqrt(768), about 27.7, so it is
        // skipped.
        double distance = Math.sqrt(monolithPos.m_123331_(brokenPos));

        // Both the distance test and the random test must pass. The reaction then runs in order:
        // sound at the break, particles, and the apparition step.
        if (distance <= DETECTION_RANGE && level.f_46441_.m_188500_() < SPAWN_CHANCE) {
            level.m_5594_(null, brokenPos, SoundEvents.f_11880_, SoundSource.BLOCKS, 2.0F, 0.6F);
            spawnSoulParticles(level, brokenPos, monolithPos);

            // Spawn the Sculk Apparition and add effects
            spawnSculkApparition(level, brokenPos, player);
        }
    }


    private void spawnSoulParticles(Level level, BlockPos fromPos, BlockPos toPos) {
        if (level instanceof ServerLevel serverLevel) {
            Vec3 start = Vec3.m_82512_(fromPos);
            Vec3 end = Vec3.m_82512_(toPos);
            // Particles start at the broken position and are aimed at the monolith. The difference
            // is normalized, so speed alone sets how fast they travel.
            Vec3 direction = end.m_82546_(start).m_82541_();

//          Spawn particles along the path
            int particleCount = 12;
            double speed = 0.15;

            for (int i = 0; i < particleCount; i++) {
                // Each offset is (draw - 0.5) * 0.6. A draw of 0.9 gives +0.24, which scatters the
                // 12 start points around the block center.
                double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.6;
                double offsetY = (level.f_46441_.m_188500_() - 0.5) * 0.6;
                double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.6;

                // With a count of 0, the three values after it act as the particle's motion rather
                // than a spread, so every particle drifts along the same scaled direction.
                serverLevel.m_8767_(
                        ParticleTypes.f_123746_,

                        start.f_82479_ + offsetX,
                        start.f_82480_ + offsetY,
                        start.f_82481_ + offsetZ,
                        0,

                        // Direction velocity
                        direction.f_82479_ * speed,
                        direction.f_82480_ * speed,
                        direction.f_82481_ * speed,
                        1.0
                );
            }
        }
    }

    public static void tick(Level level, BlockPos pos, BlockState state, MonolithBlockEntity be) {
        // Counts down once per tick while bloomTicks is above 0. The block state is written only
        // on the tick it reaches zero, so BLOOMING returns to false 30 ticks after bloom.
        if (be.bloomTicks > 0) {
            be.bloomTicks--;
            if (be.bloomTicks == 0) {
                level.m_7731_(pos, state.m_61124_(Monolith.BLOOMING, false), 3);
            }
        }
    }

    private void spawnSculkApparition(Level level, BlockPos spawnPos, Player player) {
        // The apparition appears on the block above the monolith rather than at the broken
        // position.
        BlockPos spawnLocation = this.m_58899_().m_7494_(); // Get position above the monolith

        // The steps run in order inside the try: spawn, sound, bloom, then effect. An exception at
        // any step skips the rest and is only printed, so a failed spawn leaves the monolith not
        // blooming.
        try {
            // Create the entity using the supplier from the registry
            EntityType<?> apparitionType = BlightEntities.SCULK_APPARITION.get();
            apparitionType.m_20592_((ServerLevel) level, null, null, spawnLocation,
                    MobSpawnType.TRIGGERED, true, true);

            level.m_5594_(null, spawnLocation,
                    BlightSounds.REAPER_CLICK.get(), SoundSource.BLOCKS, 2.0F, 0.6F);

            this.bloom();

            // Lasts 600 ticks at amplifier 1 and applies only to the player who broke the block.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 600, 1)); // mining fatigue
        } catch (Exception e) {
            System.out.println("Failed to spawn Sculk Apparition: " + e.getMessage());
        }
    }

    private void bloom() {
        // Resets the countdown to 30 even if the monolith is already blooming, so repeated breaks
        // extend the bloom instead of stacking it.
        this.bloomTicks = BLOOM_DURATION;
        // The block state is only written when f_46443_ is false. It uses the same flag value 3 as
        // the reset in tick.
        if (!this.f_58857_.f_46443_) {
            BlockState state = this.f_58857_.m_8055_(this.f_58858_);
            this.f_58857_.m_7731_(this.f_58858_, state.m_61124_(Monolith.BLOOMING, true), 3);
        }
    }
}
