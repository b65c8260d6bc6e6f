/*
 * Defines a hostile mob that freezes while any player looks at it. It becomes visible only when a
 * player looks at it from close range or while its alert countdown runs, and it hunts players by
 * listening for vibrations. Each call of m_8119_ recomputes the synced observed and alerted flags
 * and compares them with wasObserved and wasVisible to play a sound or burst particles. It may
 * also target the close, looking player, and it zeroes horizontal velocity before super runs when
 * observed. The vibration callback either targets the player behind an event or stores its
 * position in disturbanceLocation, which UnseenGoToDisturbanceGoal walks to and clears.
 */
package garlenix.blighted_beasts.entity;

import garlenix.blighted_beasts.registry.BlightSounds;

import java.util.EnumSet;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.GameEventTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.level.gameevent.EntityPositionSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.gameevent.vibrations.VibrationListener;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as its own vibration configuration: the listener built in the constructor receives this, so
 * m_213641_ filters incoming events and m_213991_ reacts to the accepted ones.
 */
public class Unseen extends Monster implements VibrationListener.VibrationListenerConfig {

    /**
     * Synced flag written each time updateMovementState runs after super.m_8119_; read through
     * isCurrentlyMoving.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_MOVING =
            SynchedEntityData.m_135353_(Unseen.class, EntityDataSerializers.f_135035_);

    /**
     * Synced copy of isBeingObserved from the latest m_8119_; m_7515_ reads it through
     * isCurrentlyObserved so no player scan is needed there.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_OBSERVED =
            SynchedEntityData.m_135353_(Unseen.class, EntityDataSerializers.f_135035_);

    /**
     * Variant chosen in m_6518_ and persisted under the TextureVariant key by m_7380_ and m_7378_.
     */
    private static final EntityDataAccessor<Integer> DATA_TEXTURE_VARIANT =
            SynchedEntityData.m_135353_(Unseen.class, EntityDataSerializers.f_135028_);

    /**
     * Synced result of visibleCounter > 0, so m_20145_ and m_20177_ see the value from the last
     * m_8119_, not the live counter.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_ALERTED =
            SynchedEntityData.m_135353_(Unseen.class, EntityDataSerializers.f_135035_);

    /**
     * Position of the last accepted vibration that did not lead to targeting; null leaves
     * UnseenGoToDisturbanceGoal idle.
     */
    public BlockPos disturbanceLocation = null;

    private final DynamicGameEventListener<VibrationListener> dynamicGameEventListener;

    /**
     * Position recorded by the previous updateMovementState call; it starts at Vec3.f_82478_, so
     * the first comparison measures from that vector.
     */
    private Vec3 lastPos = Vec3.f_82478_;
    /**
     * Compared squared: 0.01 squared is 0.0001, so a step of 0.005 (0.000025 squared) counts as
     * not moving.
     */
    private static final double MOVEMENT_THRESHOLD = 0.01;
    /**
     * Previous combined visibility, so particles burst only when visibility flips, in either
     * direction.
     */
    private boolean wasVisible = false;
    /**
     * Decremented by one per m_8119_ call while positive; the alert holds as long as it stays
     * above zero.
     */
    private int visibleCounter = 0;
    /**
     * Previous observed state, so UNSEEN_STOP plays once when observation begins rather than on
     * every call.
     */
    private boolean wasObserved = false;

    // Range and view-cone threshold for a player looking at this entity
    private static final double OBSERVATION_RANGE = 32.0;
    /**
     * Compared with the result of m_82526_ using a strict greater-than, so raising this value
     * narrows the cone.
     */
    private static final double OBSERVATION_ANGLE = 0.5;

    // Range within which a looking player reveals this entity
    private static final double REVEAL_RANGE = 8.0;

    /**
     * Builds the vibration listener with range 16 and this entity as its configuration. It then
     * passes one value per BlockPathTypes entry to m_21441_: 0.0 for the rail and both fire types,
     * and 8.0 for DAMAGE_OTHER, POWDER_SNOW and LAVA.
     */
    public Unseen(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 8;
        this.m_21573_().m_7008_(true);
        this.dynamicGameEventListener = new DynamicGameEventListener<>(new VibrationListener(new EntityPositionSource(this, this.m_20192_()), 16, this, null, 0.0F, 0));
        this.m_21441_(BlockPathTypes.UNPASSABLE_RAIL, 0.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_OTHER, 8.0F);
        this.m_21441_(BlockPathTypes.POWDER_SNOW, 8.0F);
        this.m_21441_(BlockPathTypes.LAVA, 8.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, 0.0F);
        this.m_21441_(BlockPathTypes.DANGER_FIRE, 0.0F);
    }

    @Override
    protected void m_8097_() {
        // Super runs first so the inherited entries exist; every later get or set on the four
        // accessors relies on them being registered here with these defaults.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_IS_MOVING, false);
        this.f_19804_.m_135372_(DATA_IS_OBSERVED, false);
        this.f_19804_.m_135372_(DATA_TEXTURE_VARIANT, 0);
        this.f_19804_.m_135372_(DATA_IS_ALERTED, false);
    }

    @Override
    public boolean m_213641_(ServerLevel level, GameEventListener listener, BlockPos pos, GameEvent gameEvent, GameEvent.Context context) {
        // This one event type is rejected before any other check.
        if (gameEvent.equals(GameEvent.f_157785_)) {
            return false;
        } else if (!this.m_21224_() && level.m_6857_().m_61937_(pos) && !this.m_213877_() && this.f_19853_ == level) {
            Entity entity = context.f_223711_();
            // A living source must pass canTargetEntity; an event with no living source is still
            // accepted and reaches m_213991_.
            if (entity instanceof LivingEntity livingEntity) {
                return this.canTargetEntity(livingEntity);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void m_213991_(ServerLevel level, GameEventListener listener, BlockPos pos, GameEvent gameEvent, @Nullable Entity sourceEntity, @Nullable Entity projectileOwner, float distance) {
        if (!this.m_21224_()) {
            // Five particles about one block above the base mark every accepted vibration, whether
            // or not it leads to a target.
            level.m_8767_(ParticleTypes.f_235898_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 5, 0.3, 0.3, 0.3, 0.02);
            // A targetable non-monster source becomes the target and returns early, leaving
            // disturbanceLocation unchanged. Otherwise any current target is dropped and the event
            // position becomes the place to investigate.
            if (sourceEntity != null && this.canTargetEntity(sourceEntity) && !(sourceEntity instanceof Monster)) {
                this.m_6710_((LivingEntity)sourceEntity);
                return;
            } else if (this.m_5448_() != null) {
                this.m_6710_(null);
            }

            this.disturbanceLocation = pos;
        }
    }

    public int getTextureVariant() {
        // Returns the default 0 while f_19804_ is still null.
        if (this.f_19804_ == null) {
            return 0;
        }
        return this.f_19804_.m_135370_(DATA_TEXTURE_VARIANT);
    }

    public void setTextureVariant(int variant) {
        this.f_19804_.m_135381_(DATA_TEXTURE_VARIANT, variant);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.f_19804_ != null) {
            tag.m_128405_("TextureVariant", this.getTextureVariant());
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Without the key, the current variant is kept.
        if (tag.m_128441_("TextureVariant")) {
            this.setTextureVariant(tag.m_128451_("TextureVariant"));
        }
    }

    @Contract("null->false")
    public boolean canTargetEntity(@Nullable Entity entity) {
        if (entity instanceof LivingEntity livingEntity) {
            return this.f_19853_ == entity.f_19853_ && EntitySelector.f_20406_.test(entity) && !this.m_7307_(entity) && livingEntity.m_6095_() != EntityType.f_20529_ && livingEntity.m_6095_() != EntityType.f_217015_ && !livingEntity.m_20147_() && !livingEntity.m_21224_() && this.f_19853_.m_6857_().m_61935_(livingEntity.m_20191_()) && !(livingEntity instanceof Monster) && livingEntity instanceof Player;
        } else {
            return false;
        }
    }

    @Override
    public TagKey<GameEvent> m_213929_() {
        // Tag of game events the listener accepts.
        return GameEventTags.f_215853_;
    }

    @Override
    public void m_213651_(BiConsumer<DynamicGameEventListener<?>, ServerLevel> consumer) {
        // The listener is handed over only in a ServerLevel; in any other level the consumer is
        // never called.
        if (this.f_19853_ instanceof ServerLevel serverLevel) {
            consumer.accept(this.dynamicGameEventListener, serverLevel);
        }
    }

    public boolean isBeingObserved() {
        // Candidates come from the bounding box grown by OBSERVATION_RANGE and exclude players
        // for which m_5833_() or m_7500_() is true. Each call rescans the level; nothing is cached
        // between the several calls made per tick.
        List<Player> nearbyPlayers = this.f_19853_.m_6443_(
                Player.class,
                this.m_20191_().m_82400_(OBSERVATION_RANGE),
                player -> !player.m_5833_() && !player.m_7500_()
        );

        // Returns at the first player passing isPlayerLookingAt, so a single watcher is enough to
        // freeze the entity.
        for (Player player : nearbyPlayers) {
            if (isPlayerLookingAt(player)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    private Player getRevealingPlayer() {
        // Unlike isBeingObserved, players with m_7500_ true remain candidates here; m_8119_
        // filters them out only before targeting.
        List<Player> nearbyPlayers = this.f_19853_.m_6443_(
                Player.class,
                this.m_20191_().m_82400_(REVEAL_RANGE),
                player -> !player.m_5833_()
        );

        for (Player player : nearbyPlayers) {
            double distSq = player.m_20280_(this);
            // The grown box reaches farther than REVEAL_RANGE at its corners, so distance is
            // checked again: a player 8 away along two axes gives 64+64=128, above 64, and is
            // rejected.
            if (distSq <= REVEAL_RANGE * REVEAL_RANGE && isPlayerLookingAt(player)) {
                return player;
            }
        }
        return null;
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        // A variant is drawn from m_188503_(3), then replaced by 3 when the dimension id equals
        // the compared string.
        this.setTextureVariant(f_19796_.m_188503_(3));
        String dimensionId = level.m_6018_().m_46472_().m_135782_().toString();
        if (dimensionId.equals("ad_astra:mars")) {
            this.setTextureVariant(3);
        }
        return super.m_6518_(level, difficulty, spawnType, spawnData, tag);
    }

    private boolean isPlayerLookingAt(Player player) {
        double distSq = player.m_20280_(this);
        // Beyond 32 means a squared distance above 1024, which is rejected before any look test.
        if (distSq > OBSERVATION_RANGE * OBSERVATION_RANGE) {
            return false;
        }

        // If m_142582_ is false toward this entity, the player cannot count as looking, however
        // they face.
        if (!player.m_142582_(this)) {
            return false;
        }

        Vec3 lookVec = player.m_20252_(1.0F).m_82541_();
        // Points from the player's m_20185_, m_20188_ and m_20189_ coordinates to this entity's,
        // so the look test is taken from those heights.
        Vec3 toUnseen = new Vec3(
                this.m_20185_() - player.m_20185_(),
                this.m_20188_() - player.m_20188_(),
                this.m_20189_() - player.m_20189_()
        ).m_82541_();

        double dot = lookVec.m_82526_(toUnseen);
        // Strict comparison: a result of exactly 0.5 does not count as looking.
        return dot > OBSERVATION_ANGLE;
    }

    public boolean isCurrentlyMoving() {
        return this.f_19804_.m_135370_(DATA_IS_MOVING);
    }

    public boolean isCurrentlyObserved() {
        return this.f_19804_.m_135370_(DATA_IS_OBSERVED);
    }

    private void updateMovementState() {
        Vec3 currentPos = this.m_20182_();
        // Measures against the position stored on the previous call, then stores the current one,
        // so the flag reflects movement since the last m_8119_.
        double distMovedSq = currentPos.m_82557_(lastPos);
        boolean moving = distMovedSq > MOVEMENT_THRESHOLD * MOVEMENT_THRESHOLD;
        this.f_19804_.m_135381_(DATA_IS_MOVING, moving);
        this.lastPos = currentPos;
    }

    public boolean isRevealed() {
        return getRevealingPlayer() != null;
    }

    @Override
    public void m_8119_() {
        // Dead entities skip all observation and visibility work and run only the inherited logic.
        if (this.m_21224_()) {
            super.m_8119_();
            return;
        }

        // Decrement happens before the read, so a counter of 1 already yields alerted false on
        // this call.
        if (visibleCounter > 0) {
            visibleCounter--;
        }
        boolean alerted = visibleCounter > 0;
        this.f_19804_.m_135381_(DATA_IS_ALERTED, alerted);

        boolean observed = this.isBeingObserved();
        this.f_19804_.m_135381_(DATA_IS_OBSERVED, observed);

        // Plays only on the transition into being observed, and only when m_20145_ is false, which
        // needs a close looking player or an alert.
        if (observed && !wasObserved && !m_20145_()) {
            this.m_5496_(BlightSounds.UNSEEN_STOP.get(), 1.0F, 0.9F + f_19796_.m_188501_() * 0.2F);
        }
        wasObserved = observed;

        Player revealingPlayer = getRevealingPlayer();
        // Claims the revealing player only when there is no target and that player's m_7500_ is
        // false; an existing target is kept.
        if (revealingPlayer != null && this.m_5448_() == null && !revealingPlayer.m_7500_()) {
            m_6710_(revealingPlayer);
        }

        // Visible means a close looking player or an active alert; isRevealed scans the level
        // again instead of reusing revealingPlayer.
        boolean isVisible = isRevealed() || alerted;
        if (isVisible != wasVisible) {
            spawnVisibilityParticles();
            wasVisible = isVisible;
        }

        // Done before super.m_8119_ so the inherited update starts with zero horizontal velocity
        // and no active path; vertical velocity is kept.
        if (observed) {
            this.m_20334_(0.0, this.m_20184_().f_82480_, 0.0);
            this.m_21573_().m_26573_();
        }

        super.m_8119_();
        // Runs after super so the movement flag measures the position change from this call's
        // inherited update.
        this.updateMovementState();

        if (this.f_19853_ instanceof ServerLevel serverLevel) {
            // The vibration listener is advanced only in a ServerLevel, after this call's
            // movement.
            this.dynamicGameEventListener.m_223616_().m_157898_(serverLevel);
        }
    }

    @Override
    protected void m_8024_() {
        // While any player watches, the inherited m_8024_ is skipped entirely until observation
        // ends.
        if (this.isBeingObserved()) {
            return;
        }
        super.m_8024_();
    }

    @Override
    public void m_8107_() {
        // Runs only when f_19853_.f_46443_ is true and a random draw falls below 0.005; two
        // particles then spawn around the body with small random velocities.
        if (this.f_19853_.f_46443_ && this.f_19853_.m_213780_().m_188500_() < 0.005) {
            for (int i = 0; i < 2; ++i) {
                this.f_19853_.m_7106_(
                        ParticleTypes.f_235898_,
                        this.m_20208_(0.5),
                        this.m_20187_() - 0.25,
                        this.m_20262_(0.5),
                        (f_19796_.m_188500_() - 0.5) * 0.5,
                        -f_19796_.m_188500_() * 0.25 + 0.1,
                        (f_19796_.m_188500_() - 0.5) * 0.5
                );
            }
        }
        super.m_8107_();
    }

    @Override
    public boolean m_20145_() {
        // True whenever there is no close looking player and the alert flag is off; only otherwise
        // does the inherited result decide.
        if (!this.isRevealed() && !this.isAlerted()) {
            return true;
        } else {
            return super.m_20145_();
        }
    }

    /**
     * False when alerted, or when this player is within REVEAL_RANGE and looking; every other
     * player gets true. Unlike getRevealingPlayer, no m_5833_ filter applies.
     */
    public boolean m_20177_(Player player) {
        if (this.isAlerted()) {
            return false;
        }
        double distSq = player.m_20280_(this);
        if (distSq <= REVEAL_RANGE * REVEAL_RANGE && isPlayerLookingAt(player)) {
            return false;
        }
        return true;
    }

    public boolean isAlerted() {
        if (this.f_19804_ == null) return false;
        return this.f_19804_.m_135370_(DATA_IS_ALERTED);
    }

    private void spawnVisibilityParticles() {
        if (this.f_19853_ instanceof ServerLevel serverLevel) {
            // Twenty single particles spread over twice the width horizontally and the full
            // height, each with its own random velocity.
            for (int i = 0; i < 20; i++) {
                double offsetX = (f_19796_.m_188500_() - 0.5) * this.m_20205_() * 2.0;
                double offsetY = f_19796_.m_188500_() * this.m_20206_();
                double offsetZ = (f_19796_.m_188500_() - 0.5) * this.m_20205_() * 2.0;

                double velX = (f_19796_.m_188500_() - 0.5) * 0.3;
                double velY = f_19796_.m_188500_() * 0.2;
                double velZ = (f_19796_.m_188500_() - 0.5) * 0.3;

                serverLevel.m_8767_(
                        ParticleTypes.f_235898_,
                        this.m_20185_() + offsetX,
                        this.m_20186_() + offsetY,
                        this.m_20189_() + offsetZ,
                        1,
                        velX, velY, velZ,
                        0.02
                );
            }

            // Then ten calls of ten particles each, spread over one width, with a fixed vertical
            // spread value of 0.05.
            for (int i = 0; i < 10; i++) {
                double offsetX = (f_19796_.m_188500_() - 0.5) * this.m_20205_();
                double offsetY = f_19796_.m_188500_() * this.m_20206_();
                double offsetZ = (f_19796_.m_188500_() - 0.5) * this.m_20205_();

                serverLevel.m_8767_(
                        ParticleTypes.f_123762_,
                        this.m_20185_() + offsetX,
                        this.m_20186_() + offsetY,
                        this.m_20189_() + offsetZ,
                        10,
                        0, 0.05, 0,
                        0.01
                );
            }
        }
    }

    @Nullable
    protected SoundEvent m_7515_() {
        // Reads the synced flag, so an observed entity stays silent without rescanning players.
        if (this.isCurrentlyObserved()) {
            return null;
        }
        return BlightSounds.UNSEEN_AMBIENT.get();
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return BlightSounds.UNSEEN_DEATH.get();
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return BlightSounds.UNSEEN_HURT.get();
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
        // Ignores position and block: every step plays the same sound at fixed volume and pitch.
        this.m_5496_(BlightSounds.UNSEEN_WALK.get(), 1.0F, 1.0F);
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Chasing runs at speed 1.2 and investigating through UnseenGoToDisturbanceGoal; both stop
        // while observed, whereas FloatGoal and RandomLookAroundGoal never check observation.
        this.f_21345_.m_25352_(2, new UnseenMeleeAttackGoal(this, 1.2, true));
        this.f_21345_.m_25352_(4, new UnseenGoToDisturbanceGoal(this));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // Targets also come from m_213991_ and from the revealing-player check in m_8119_.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    /**
     * Wraps the inherited stroll so it cannot start, continue or advance while observed; each of
     * the three checks rescans nearby players.
     */
    public static class UnseenRandomStrollGoal extends RandomStrollGoal {
        private final Unseen unseen;

        public UnseenRandomStrollGoal(Unseen mob, double speedModifier) {
            super(mob, speedModifier);
            this.unseen = mob;
        }

        @Override
        public boolean m_8036_() {
            return !unseen.isBeingObserved() && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return !unseen.isBeingObserved() && super.m_8045_();
        }

        @Override
        public void m_8037_() {
            if (unseen.isBeingObserved()) {
                return;
            }
            super.m_8037_();
        }
    }

    /**
     * Same observation gate around melee, with followingTargetEvenIfNotSeen passed through to
     * super.
     */
    public static class UnseenMeleeAttackGoal extends MeleeAttackGoal {
        private final Unseen unseen;

        public UnseenMeleeAttackGoal(Unseen mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
            super(mob, speedModifier, followingTargetEvenIfNotSeen);
            this.unseen = mob;
        }

        @Override
        public boolean m_8036_() {
            return !unseen.isBeingObserved() && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return !unseen.isBeingObserved() && super.m_8045_();
        }

        @Override
        public void m_8037_() {
            if (unseen.isBeingObserved()) {
                return;
            }
            super.m_8037_();
        }
    }

    public class UnseenGoToDisturbanceGoal extends Goal {
        private final Unseen entity;

        public UnseenGoToDisturbanceGoal(Unseen entity) {
            this.entity = entity;
            // Claims only Flag.MOVE.
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        public boolean m_8036_() {
            return entity.getDisturbanceLocation() != null && !entity.isBeingObserved();
        }

        public boolean m_8045_() {
            return entity.getDisturbanceLocation() != null && !entity.isBeingObserved();
        }

        public void m_8037_() {
            if (entity.isBeingObserved()) {
                return;
            }
            // Requests a fresh path whenever m_26572_ is false, with accuracy 0 and speed 1.0.
            if (entity.getDisturbanceLocation() != null && !entity.m_21573_().m_26572_()) {
                Path path = entity.m_21573_().m_7864_(entity.getDisturbanceLocation(), 0);
                entity.m_21573_().m_26536_(path, 1.0);
            }

            // Clears the location once m_26571_ is true; m_8045_ then returns false, ending the
            // goal until a new vibration stores a position.
            if (entity.getDisturbanceLocation() != null && entity.m_21573_().m_26571_()) {
                entity.setDisturbanceLocation(null);
            }
        }

        public void m_8056_() {
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Monster.m_33035_ and overrides six attributes with the listed values.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22277_, 32.0)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22281_, 20.0)
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22284_, 4.0)
                .m_22268_(Attributes.f_22278_, 1.0);
    }

    public static boolean canSpawn(EntityType<Unseen> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource rand) {
        // Spawning uses exactly the inherited monster check, with no extra conditions.
        return Monster.m_217057_(entityType, level, spawnType, pos, rand);
    }

    protected float m_6059_() {
        // Adds 0.55 to f_19788_.
        return this.f_19788_ + 0.55F;
    }

    public boolean m_213854_() {
        return true;
    }

    public boolean m_213734_() {
        return true;
    }

    public BlockPos getDisturbanceLocation() {
        return disturbanceLocation;
    }

    /**
     * The public field is also written directly, as m_213991_ does.
     */
    public void setDisturbanceLocation(BlockPos disturbanceLocation) {
        this.disturbanceLocation = disturbanceLocation;
    }
}
