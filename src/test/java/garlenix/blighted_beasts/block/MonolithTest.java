/*
 * Drives the monolith through its response to a block break, and through its placement, rotation,
 * shape and ticker, in test levels. A break is simulated by posting a BreakEvent. The tests then
 * read what the level recorded in played, the summoned apparitions, the BLOOMING property and the
 * breaker's effects. The bloom test afterwards ticks the block entity by hand to watch BLOOMING
 * clear.
 */
package garlenix.blighted_beasts.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garlenix.blighted_beasts.entity.Unseen;
import garlenix.blighted_beasts.registry.BlightBlocks;
import garlenix.blighted_beasts.registry.BlightEntities;
import garlenix.blighted_beasts.registry.BlightSounds;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MonolithTest {

    /**
     * All tests place the monolith here and measure break offsets from it.
     */
    private static final BlockPos MONOLITH = new BlockPos(0, 64, 0);

    @BeforeAll
    static void loadMod() {
        StandInLoader.load();
    }

    @Test
    void survivalBreakNearMonolithSummonsApparitionAndBloomsForThirtyTicks() {
        ServerLevel level = levelWithMonolith();
        // Offset (5, 0, 3) is about 5.8 blocks from the monolith, close enough to draw an answer.
        BlockPos broken = MONOLITH.m_7918_(5, 0, 3);
        Player player = breakBlock(level, broken, GameType.SURVIVAL);

        assertPlayedOnceAt(level, SoundEvents.f_11880_, Vec3.m_82512_(broken));
        // The one break must emit exactly twelve particles of this type.
        assertEquals(12, level.played.stream().filter(p -> p.what() == ParticleTypes.f_123746_).count());
        List<Unseen> apparitions = apparitions(level);
        assertEquals(1, apparitions.size());
        // The apparition appears centred on the block above the monolith: (0, 64, 0) plus (0.5, 1,
        // 0.5).
        assertVec(new Vec3(0.5, 65, 0.5), apparitions.get(0).m_20182_());
        assertPlayedOnceAt(level, BlightSounds.REAPER_CLICK.get(), Vec3.m_82512_(MONOLITH.m_7494_()));
        assertTrue(blooming(level));
        MobEffectInstance fatigue = player.getEffect(MobEffects.f_19599_);
        // 600 ticks is thirty seconds at twenty ticks per second, and amplifier 1 is level two of
        // the effect.
        assertEquals(600, fatigue.getDuration());
        assertEquals(1, fatigue.getAmplifier());

        // The ticker comes from the block for this server level, and it is driven with the block
        // entity that sits at MONOLITH.
        BlockEntityTicker<MonolithBlockEntity> ticker = BlightBlocks.MONOLITH.get()
                .m_142354_(level, level.m_8055_(MONOLITH), BlightEntities.MONOLITH_BLOCK_ENTITY.get());
        MonolithBlockEntity monolith = (MonolithBlockEntity) level.m_7702_(MONOLITH);
        // Twenty-nine ticks leave BLOOMING set, and the thirtieth clears it.
        for (int tick = 0; tick < 29; tick++) {
            ticker.tick(level, MONOLITH, level.m_8055_(MONOLITH), monolith);
        }
        assertTrue(blooming(level));
        ticker.tick(level, MONOLITH, level.m_8055_(MONOLITH), monolith);
        assertFalse(blooming(level));
    }

    @Test
    void noAnswerForCreativePlayerOrMonolithOutOfStraightLineReach() {
        ServerLevel creative = levelWithMonolith();
        // A creative break only two blocks away gets no answer at all.
        Player builder = breakBlock(creative, MONOLITH.m_7918_(2, 0, 0), GameType.CREATIVE);
        assertNoAnswer(creative, builder);

        // (10, 10, 10) lies inside the scanned cube but about 17.3 blocks away.
        ServerLevel far = levelWithMonolith();
        Player miner = breakBlock(far, MONOLITH.m_7918_(10, 10, 10), GameType.SURVIVAL);
        assertNoAnswer(far, miner);
    }

    @Test
    void placementTakesAxisFromPlayerFacing() {
        // Yaw 90 faces along x and yaw 0 along z, so the placed axis follows the player's facing.
        assertEquals(Direction.Axis.X, placedAxis(90));
        assertEquals(Direction.Axis.Z, placedAxis(0));
    }

    @Test
    void quarterTurnsSwapAxisAndHalfTurnKeepsIt() {
        Monolith block = BlightBlocks.MONOLITH.get();
        BlockState x = withAxis(Direction.Axis.X);
        BlockState z = withAxis(Direction.Axis.Z);
        // A quarter turn either way swaps X and Z, while a half turn leaves the state unchanged.
        assertEquals(z, block.m_6843_(x, Rotation.CLOCKWISE_90));
        assertEquals(x, block.m_6843_(z, Rotation.CLOCKWISE_90));
        assertEquals(z, block.m_6843_(x, Rotation.COUNTERCLOCKWISE_90));
        assertEquals(x, block.m_6843_(x, Rotation.CLOCKWISE_180));
    }

    @Test
    void shapeIsThinSlabAlongAxis() {
        // For axis X the box spans 5/16 to 11/16 in x and 1/16 to 15/16 in z, and axis Z swaps the
        // two.
        assertBox(shape(Direction.Axis.X), 5, 1, 11, 15);
        assertBox(shape(Direction.Axis.Z), 1, 5, 15, 11);
    }

    @Test
    void clientLevelHasNoTicker() {
        // The true flag makes this a client-side level, and the block gives it no ticker, so the
        // bloom only counts down on the server.
        Level client = new Level(true, Level.OVERWORLD);
        assertNull(BlightBlocks.MONOLITH.get().m_142354_(client, withAxis(Direction.Axis.X),
                BlightEntities.MONOLITH_BLOCK_ENTITY.get()));
    }

    private static ServerLevel levelWithMonolith() {
        ServerLevel level = new ServerLevel(Level.OVERWORLD);
        // The default state has BLOOMING false, which assertNoAnswer relies on.
        level.m_7731_(MONOLITH, BlightBlocks.MONOLITH.get().m_49966_(), 3);
        return level;
    }

    private static Player breakBlock(ServerLevel level, BlockPos pos, GameType mode) {
        Player player = new Player(level, mode);
        // The event carries the block's current state at pos, with a player in the given game mode
        // as the breaker. That player is returned so the caller can check the effects placed on
        // them.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player));
        return player;
    }

    private static List<Unseen> apparitions(Level level) {
        // A box from -32 to 32 in x and z and from 32 to 96 in y, which covers the monolith and
        // the spot where it summons.
        return level.m_6443_(Unseen.class, new AABB(-32, 32, -32, 32, 96, 32), e -> true);
    }

    private static boolean blooming(Level level) {
        return level.m_8055_(MONOLITH).m_61143_(Monolith.BLOOMING);
    }

    private static void assertNoAnswer(ServerLevel level, Player player) {
        // played holds every sound and particle the level emitted, so an empty list means none at
        // all.
        assertTrue(level.played.isEmpty());
        assertTrue(apparitions(level).isEmpty());
        assertFalse(blooming(level));
        assertNull(player.getEffect(MobEffects.f_19599_));
    }

    private static void assertPlayedOnceAt(Level level, Object what, Vec3 at) {
        // Matches by identity, so the expected object must be the very registered instance.
        List<Level.Played> matches = level.played.stream().filter(p -> p.what() == what).toList();
        assertEquals(1, matches.size());
        assertVec(at, matches.get(0).at());
        assertNull(matches.get(0).except());
    }

    private static void assertVec(Vec3 expected, Vec3 actual) {
        // Each coordinate is compared within 1e-9 to absorb floating-point error.
        assertEquals(expected.f_82479_, actual.f_82479_, 1e-9);
        assertEquals(expected.f_82480_, actual.f_82480_, 1e-9);
        assertEquals(expected.f_82481_, actual.f_82481_, 1e-9);
    }

    private static Direction.Axis placedAxis(float yRot) {
        Player player = new Player(new ServerLevel(Level.OVERWORLD), GameType.SURVIVAL);
        player.moveTo(0, 64, 0, yRot, 0);
        return BlightBlocks.MONOLITH.get().m_5573_(new BlockPlaceContext(player)).m_61143_(Monolith.AXIS);
    }

    private static BlockState withAxis(Direction.Axis axis) {
        return BlightBlocks.MONOLITH.get().m_49966_().m_61124_(Monolith.AXIS, axis);
    }

    private static AABB shape(Direction.Axis axis) {
        // The shape is computed at MONOLITH in a fresh level with a null context.
        return BlightBlocks.MONOLITH.get().m_5940_(withAxis(axis), new ServerLevel(Level.OVERWORLD), MONOLITH, null).m_83215_();
    }

    private static void assertBox(AABB box, double minX, double minZ, double maxX, double maxZ) {
        // Pixel bounds become block units by dividing by 16, so 5 becomes 0.3125, and y is always
        // the full 0 to 1.
        double[] expected = {minX / 16, 0, minZ / 16, maxX / 16, 1, maxZ / 16};
        double[] actual = {box.f_82288_, box.f_82289_, box.f_82290_, box.f_82291_, box.f_82292_, box.f_82293_};
        for (int i = 0; i < 6; i++) {
            assertEquals(expected[i], actual[i], 1e-9);
        }
    }
}
