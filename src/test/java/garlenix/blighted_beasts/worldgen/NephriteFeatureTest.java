/*
 * Tests the feature in BBFeatures.NEPHRITE_SPIKE on a ServerLevel that floor fills with four
 * layers of one stone block, and three ShapeUtil generators. Each placement starts at ORIGIN with
 * a RandomSource seeded by SEED, so growsSpikeFromFlatFloorToTip can repeat the draws to find the
 * expected base and tip. The block registry is static and shared: the Order annotations run the
 * no-registration test before registerNephriteFamily adds the FAMILY ids, which later tests reuse.
 * Failures are checked by counting blocks before and after.
 */
package garlenix.blighted_beasts.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.function.IntPredicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class NephriteFeatureTest {

    // The first float of seed 1 is 0.73 (>= 0.4), so the spike is placed at the origin without a cave search.
    private static final long SEED = 1L;
    /**
     * One block above the top floor layer, which floor fills at y 0 to 3, so the base is expected
     * at y 4 with stone at y 3 beneath.
     */
    private static final BlockPos ORIGIN = new BlockPos(0, 4, 0);
    private static final List<String> FAMILY = List.of("spelunkery:nephrite", "spelunkery:polished_nephrite",
            "spelunkery:rough_diamond_block", "spelunkery:rough_emerald_block",
            "caverns_and_chasms:raw_silver_block", "minecraft:raw_iron_block", "minecraft:raw_gold_block");

    private static Block stone;

    @BeforeAll
    static void loadMod() {
        StandInLoader.load();
        stone = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
    }

    private static void registerNephriteFamily() {
        for (String id : FAMILY) {
            ResourceLocation key = new ResourceLocation(id);
            // Registers only missing ids, so each ordered test can call this without adding a key
            // twice.
            if (ForgeRegistries.BLOCKS.getValue(key) == null) {
                ForgeRegistries.BLOCKS.register(key, new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
            }
        }
    }

    private static boolean isNephriteFamily(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        return key != null && FAMILY.contains(key.toString());
    }

    private static ServerLevel floor(IntPredicate stoneAtX) {
        ServerLevel level = new ServerLevel(Level.OVERWORLD);
        for (int x = -12; x <= 12; x++) {
            for (int z = -12; z <= 12; z++) {
                for (int y = 0; y <= 3; y++) {
                    if (stoneAtX.test(x)) level.m_7731_(new BlockPos(x, y, z), stone.m_49966_(), 2);
                }
            }
        }
        return level;
    }

    private static int countBlocks(ServerLevel level) {
        int count = 0;
        // The box holds the floor and every tip the replay allows: the highest is 4 + 8 + 24 = 36,
        // and offsets of -9 to 8 stay within ±20.
        for (BlockPos pos : BlockPos.m_121990_(new BlockPos(-20, -2, -20), new BlockPos(20, 40, 20))) {
            if (!level.m_8055_(pos).m_60795_()) count++;
        }
        return count;
    }

    private static boolean place(ServerLevel level) {
        return BBFeatures.NEPHRITE_SPIKE.get().m_142674_(new FeaturePlaceContext<>(level, ORIGIN, RandomSource.create(SEED)));
    }

    @Test
    @Order(1)
    void failsAndPlacesNothingWithoutNephriteRegistered() {
        ServerLevel level = floor(x -> true);
        int before = countBlocks(level);
        assertFalse(place(level));
        assertEquals(before, countBlocks(level));
    }

    @Test
    @Order(2)
    void growsSpikeFromFlatFloorToTip() {
        registerNephriteFamily();
        ServerLevel level = floor(x -> true);
        assertTrue(place(level));

        // Repeats the draws in the order the feature is assumed to make them, dropping the first
        // float; bounds 25, 13 and 18 give height 8 to 32, diameter 3 to 15 and offsets -9 to 8.
        RandomSource replay = RandomSource.create(SEED);
        replay.m_188501_();
        int height = 8 + replay.m_188503_(25);
        int diameter = 3 + replay.m_188503_(13);
        int xOffset = -9 + replay.m_188503_(18);
        int zOffset = -9 + replay.m_188503_(18);
        // Halving as a float keeps odd sizes: diameter 5 gives radius 2.5.
        for (BlockPos point : ShapeUtil.generateSolidCircle(diameter / 2f)) {
            BlockPos base = ORIGIN.m_121955_(point);
            assertTrue(isNephriteFamily(level.m_8055_(base).m_60734_()), "base " + base);
            assertEquals(stone, level.m_8055_(base.m_7495_()).m_60734_(), "ground under " + base);
        }
        BlockPos tip = ORIGIN.m_7918_(xOffset, height, zOffset);
        assertTrue(isNephriteFamily(level.m_8055_(tip).m_60734_()), "tip " + tip);
    }

    @Test
    @Order(3)
    void failsAndPlacesNothingAtCliffEdge() {
        registerNephriteFamily();
        // Stone only where x is below 0, so the floor ends at ORIGIN's column, and a failure must
        // leave every block as it was.
        ServerLevel level = floor(x -> x < 0);
        int before = countBlocks(level);
        assertFalse(place(level));
        assertEquals(before, countBlocks(level));
    }

    @Test
    void solidCircleOfRadiusTwoAndAHalfIsFlatWithTwentyOnePoints() {
        List<BlockPos> circle = ShapeUtil.generateSolidCircle(2.5f);
        // 21 integer x, z pairs have x² + z² ≤ 6.25: the centre, 8 on the axes, 4 at (±1, ±1) and
        // 8 at (±1, ±2) or (±2, ±1).
        assertEquals(21, circle.size());
        assertTrue(circle.stream().allMatch(pos -> pos.m_123342_() == 0));
    }

    @Test
    void lineRunsEndToEndInNeighbouringSteps() {
        BlockPos from = new BlockPos(0, 0, 0);
        BlockPos to = new BlockPos(7, -3, 12);
        List<BlockPos> line = ShapeUtil.generateLine(from, to);
        assertEquals(from, line.get(0));
        assertEquals(to, line.get(line.size() - 1));
        for (int i = 1; i < line.size(); i++) {
            BlockPos a = line.get(i - 1);
            BlockPos b = line.get(i);
            int dx = Math.abs(b.m_123341_() - a.m_123341_());
            int dy = Math.abs(b.m_123342_() - a.m_123342_());
            int dz = Math.abs(b.m_123343_() - a.m_123343_());
            // The largest axis change must be exactly 1: 0 would be a repeated point, more a gap.
            assertEquals(1, Math.max(dx, Math.max(dy, dz)), "step " + a + " -> " + b);
        }
    }

    @Test
    void solidSphereHoldsExactlyOffsetsWithinRadius() {
        Set<BlockPos> sphere = Set.copyOf(ShapeUtil.generateSolidSphere(2f));
        // 1 centre, 6 at distance 1, 12 at sqrt 2, 8 at sqrt 3 and 6 at distance 2.
        assertEquals(33, sphere.size());
        // (0, -2, 0) lies exactly at the radius and is kept; (1, -2, 0) at √5 is not.
        assertTrue(sphere.contains(new BlockPos(0, -2, 0)));
        assertFalse(sphere.contains(new BlockPos(1, -2, 0)));
    }
}
