/*
 * Spawns an Unseen in a test level and checks its rules. These cover the texture variant chosen at
 * spawn and saved in NBT, and freezing while a survival player watches within range and angle.
 * They also cover showing itself only to a close player looking at it, targeting players it sees
 * or hears, walking to a sourceless vibration, and its own sounds and attributes. Players are
 * placed by yaw around the Unseen's spot. Most checks advance one tick at a time through m_8119_,
 * then read targets, motion and the played log.
 */
package garlenix.blighted_beasts.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garlenix.blighted_beasts.registry.BlightEntities;
import garlenix.blighted_beasts.registry.BlightSounds;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.GameEventTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UnseenTest {

    /**
     * A game event in the GameEventTags.f_215853_ tag, which the Unseen reacts to as a vibration;
     * GameEvent.f_157785_, used later, is the one it ignores.
     */
    private static final GameEvent NOISE = new GameEvent("noise", GameEventTags.f_215853_);
    private final ServerLevel level = new ServerLevel(Level.OVERWORLD);

    @BeforeAll
    static void loadMod() {
        StandInLoader.load();
    }

    private static Unseen spawn(ServerLevel level) {
        return BlightEntities.SCULK_APPARITION.get().m_20592_(level, null, null, new BlockPos(0, 64, 0), MobSpawnType.TRIGGERED, true, true);
    }

    private static ServerLevel mars() {
        // A level keyed to the mars dimension id, the only place the tests expect variant 3.
        return new ServerLevel(new ResourceKey<>(new ResourceLocation("ad_astra", "mars")));
    }

    /** The Unseen stands at (0.5, 64, 0.5); yRot 180 looks toward it from +z. */
    private Player player(GameType mode, double x, double z, float yRot) {
        Player player = new Player(level, mode);
        // Stands at the same height as the Unseen, so the gaze tests depend only on x, z and yaw.
        player.moveTo(x, 64, z, yRot, 0);
        level.addFreshEntity(player);
        return player;
    }

    private long played(Object what) {
        return level.played.stream().filter(played -> played.what() == what).count();
    }

    private static void walkTo(Unseen unseen, int x) {
        PathNavigation navigation = unseen.m_21573_();
        // Paths to block (x, 64, 0) with accuracy 0 at speed 1.0.
        navigation.m_26536_(navigation.m_7864_(new BlockPos(x, 64, 0), 0), 1.0);
    }

    @Test
    void spawnPicksVariantZeroToTwoAndThreeOnMars() {
        Set<Integer> variants = new HashSet<>();
        // Sixty overworld spawns together must show 0, 1 and 2, and never 3.
        for (int i = 0; i < 60; i++) {
            variants.add(spawn(level).getTextureVariant());
        }
        assertEquals(Set.of(0, 1, 2), variants);
        assertEquals(3, spawn(mars()).getTextureVariant());
    }

    @Test
    void textureVariantIsSavedAndLoaded() {
        CompoundTag tag = new CompoundTag();
        spawn(mars()).m_7380_(tag);
        // The variant is stored as an int under "TextureVariant", and a fresh entity reads it
        // back.
        assertEquals(3, tag.m_128451_("TextureVariant"));
        Unseen loaded = BlightEntities.SCULK_APPARITION.get().create(level);
        loaded.m_7378_(tag);
        assertEquals(3, loaded.getTextureVariant());
    }

    @Test
    void aWatchingPlayerFreezesItUntilNobodyLooks() {
        Unseen unseen = spawn(level);
        // Twenty blocks away on +z with yaw 180, looking straight at it.
        Player watcher = player(GameType.SURVIVAL, 0.5, 20.5, 180);
        walkTo(unseen, 5);
        // The tick zeroes horizontal motion but keeps the -0.1 vertical motion, stops the path and
        // silences the ambient sound while the Unseen is watched.
        unseen.m_20334_(0.3, -0.1, 0.3);
        unseen.m_8119_();
        assertTrue(unseen.isCurrentlyObserved());
        Vec3 motion = unseen.m_20184_();
        assertEquals(0.0, motion.f_82479_);
        assertEquals(-0.1, motion.f_82480_);
        assertEquals(0.0, motion.f_82481_);
        assertTrue(unseen.m_21573_().m_26571_());
        assertNull(unseen.m_7515_());

        walkTo(unseen, 5);
        // Even with a fresh path, m_8024_ leaves x at 0.5 while the Unseen is watched.
        unseen.m_8024_();
        assertEquals(0.5, unseen.m_20185_());

        // Yaw 0 turns the watcher away, so the next tick unfreezes the Unseen and it moves toward
        // x 5.
        watcher.moveTo(0.5, 64, 20.5, 0, 0);
        unseen.m_8119_();
        assertFalse(unseen.isCurrentlyObserved());
        assertSame(BlightSounds.UNSEEN_AMBIENT.get(), unseen.m_7515_());
        assertTrue(unseen.m_20185_() > 0.5);
    }

    @Test
    void showsItselfOnlyToAPlayerCloseByAndLooking() {
        Unseen unseen = spawn(level);
        // At six blocks, m_20145_ and m_20177_ are both false; at twelve blocks with the same
        // gaze, both are true.
        Player player = player(GameType.SURVIVAL, 0.5, 6.5, 180);
        assertFalse(unseen.m_20145_());
        assertFalse(unseen.m_20177_(player));
        player.moveTo(0.5, 64, 12.5, 180, 0);
        assertTrue(unseen.m_20145_());
        assertTrue(unseen.m_20177_(player));
    }

    @Test
    void revealingTargetsThePlayerPlaysStopOnceAndSendsParticlesOnEachFlip() {
        Unseen unseen = spawn(level);
        Player player = player(GameType.SURVIVAL, 0.5, 6.5, 180);
        // The first tick targets the player, plays the stop sound once and emits ten particles.
        unseen.m_8119_();
        assertSame(player, unseen.m_5448_());
        assertEquals(1, played(BlightSounds.UNSEEN_STOP.get()));
        assertEquals(10, played(ParticleTypes.f_123762_));
        // A second tick with nothing changed adds no further sound or particles.
        unseen.m_8119_();
        assertEquals(1, played(BlightSounds.UNSEEN_STOP.get()));
        assertEquals(10, played(ParticleTypes.f_123762_));
        // Turning away flips the state again and emits ten more particles, 20 in total.
        player.moveTo(0.5, 64, 6.5, 0, 0);
        unseen.m_8119_();
        assertEquals(20, played(ParticleTypes.f_123762_));
    }

    @Test
    void aPlayersVibrationMakesThemTheTargetOnTheNextTick() {
        Unseen unseen = spawn(level);
        // Ten blocks away on +z and facing away, so only the noise can draw it.
        Player player = player(GameType.SURVIVAL, 0.5, 10.5, 0);
        level.gameEvent(NOISE, player.m_20182_(), new GameEvent.Context(player));
        // The Unseen does not act on the vibration until its next tick.
        assertNull(unseen.m_5448_());
        unseen.m_8119_();
        assertSame(player, unseen.m_5448_());
    }

    @Test
    void aSourcelessVibrationDropsTheTargetAndIsWalkedToButTheIgnoredEventIsNot() {
        Unseen unseen = spawn(level);
        unseen.m_6710_(player(GameType.SURVIVAL, 0.5, -10.5, 180));
        Vec3 at = new Vec3(5.5, 64, 0.5);
        // A sourceless f_157785_ event leaves no disturbance.
        level.gameEvent(GameEvent.f_157785_, at, new GameEvent.Context(null));
        unseen.m_8119_();
        assertNull(unseen.getDisturbanceLocation());

        // A sourceless NOISE clears the target and records block (5, 64, 0) as the disturbance.
        level.gameEvent(NOISE, at, new GameEvent.Context(null));
        unseen.m_8119_();
        assertNull(unseen.m_5448_());
        assertEquals(new BlockPos(5, 64, 0), unseen.getDisturbanceLocation());
        // Allows up to forty ticks for the walk; arrival clears the disturbance and leaves x at
        // 5.5.
        for (int i = 0; i < 40 && unseen.getDisturbanceLocation() != null; i++) {
            unseen.m_8119_();
        }
        assertNull(unseen.getDisturbanceLocation());
        assertEquals(5.5, unseen.m_20185_(), 1.0E-6);
    }

    @Test
    void walksTowardAnUnwatchingTargetAndStandsWhileWatched() {
        Unseen unseen = spawn(level);
        // Ten blocks away on +z with yaw 0, facing away, so one tick moves the Unseen toward
        // higher z.
        Player target = player(GameType.SURVIVAL, 0.5, 10.5, 0);
        unseen.m_6710_(target);
        unseen.m_8119_();
        double z = unseen.m_20189_();
        assertTrue(z > 0.5);
        assertTrue(unseen.isCurrentlyMoving());

        // Yaw 180 faces the Unseen, so the next tick leaves z unchanged and isCurrentlyMoving
        // false.
        target.moveTo(0.5, 64, 10.5, 180, 0);
        unseen.m_8119_();
        assertEquals(z, unseen.m_20189_());
        assertFalse(unseen.isCurrentlyMoving());
    }

    @Test
    void usesItsOwnSoundsAndAttributes() {
        Unseen unseen = spawn(level);
        assertSame(BlightSounds.UNSEEN_HURT.get(), unseen.m_7975_(new DamageSource()));
        assertSame(BlightSounds.UNSEEN_DEATH.get(), unseen.m_5592_());
        unseen.m_7355_(new BlockPos(0, 64, 0), Blocks.AIR.m_49966_());
        assertEquals(1, played(BlightSounds.UNSEEN_WALK.get()));
        // 30.0 and 0.35 match the attributes registered for the type.
        assertEquals(30.0, unseen.getAttributeValue(Attributes.f_22276_));
        assertEquals(0.35, unseen.getAttributeValue(Attributes.f_22279_));
    }

    @Test
    void aCreativePlayerRevealsItButNeitherFreezesItNorBecomesItsTarget() {
        Unseen unseen = spawn(level);
        // A creative player at six blocks, looking: the Unseen shows itself but is neither frozen
        // nor targeting.
        player(GameType.CREATIVE, 0.5, 6.5, 180);
        unseen.m_8119_();
        assertFalse(unseen.isCurrentlyObserved());
        assertNull(unseen.m_5448_());
        assertFalse(unseen.m_20145_());
    }

    @Test
    void aSpectatorNeitherFreezesNorRevealsIt() {
        Unseen unseen = spawn(level);
        // A spectator at the same spot leaves it unfrozen with m_20145_ true.
        player(GameType.SPECTATOR, 0.5, 6.5, 180);
        unseen.m_8119_();
        assertFalse(unseen.isCurrentlyObserved());
        assertTrue(unseen.m_20145_());
    }

    @Test
    void aPlayerLookingMoreThanSixtyDegreesAwayOrBeyondThirtyTwoBlocksDoesNotFreezeIt() {
        Unseen unseen = spawn(level);
        // Yaw 250 is 70 degrees off the 180 that faces it, outside the sixty-degree cone.
        Player player = player(GameType.SURVIVAL, 0.5, 20.5, 250);
        assertFalse(unseen.isBeingObserved());
        // Yaw 135 from (30.5, 30.5) points at it, but from about 42.4 blocks away, past 32.
        player.moveTo(30.5, 64, 30.5, 135, 0);
        assertFalse(unseen.isBeingObserved());
    }

    @Test
    void canTargetRefusesAMonsterOrNothing() {
        Unseen unseen = spawn(level);
        // Another spawned Unseen and null are both refused as targets.
        assertFalse(unseen.canTargetEntity(spawn(level)));
        assertFalse(unseen.canTargetEntity(null));
    }
}
