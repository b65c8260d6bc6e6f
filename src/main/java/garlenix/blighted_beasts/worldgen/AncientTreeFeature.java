package garlenix.blighted_beasts.worldgen;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Places a tilted nephrite spike. It has a circular base sunk three blocks into the ground, and a
 * line runs from every base point to one shared tip.
 */
public class AncientTreeFeature extends Feature<NoneFeatureConfiguration> {
    
    private static final ResourceLocation NEPHRITE_ID = new ResourceLocation("spelunkery", "nephrite");
    private static final ResourceLocation NEPHRITE_SMOOTH_ID = new ResourceLocation("spelunkery", "polished_nephrite");
    private static final ResourceLocation RAW_DIAMOND_ID = new ResourceLocation("spelunkery", "rough_diamond_block");
    private static final ResourceLocation RAW_IRON_ID = new ResourceLocation("minecraft", "raw_iron_block");
    private static final ResourceLocation RAW_GOLD_ID = new ResourceLocation("minecraft", "raw_gold_block");
    private static final ResourceLocation RAW_SILVER_ID = new ResourceLocation("caverns_and_chasms", "raw_silver_block");
    private static final ResourceLocation RAW_EMERALD_ID = new ResourceLocation("spelunkery", "rough_emerald_block");
    /**
     * This pool supplies both the rare mixed-in blocks and the inner ore roll, and each id has an
     * equal chance.
     */
    private static final List<ResourceLocation> ORE_BLOCKS = List.of(RAW_DIAMOND_ID, RAW_IRON_ID, RAW_GOLD_ID, RAW_SILVER_ID, RAW_EMERALD_ID);

    public AncientTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    /**
     * Returns false when nephrite is unregistered, no floor is found or the ground check fails.
     * Otherwise it returns true.
     */
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        Block blockToPlace = ForgeRegistries.BLOCKS.getValue(NEPHRITE_ID);
        // If blocks are missing somehow, this feature should just fail.
        if (blockToPlace == null) return false;

        RandomSource random = context.m_225041_();

        /* How the spike gets placed:
        *  For 40% of placement tries, it searches up from the bottom for an air block resting on a sturdy floor, taking each match with an 80% chance.
        *  Otherwise it checks only the lowest position once and falls back to the origin.
        *  If no floor is found, placement fails.
         */

        BlockPos floorPos = random.m_188501_() < 0.4f ? null : context.m_159777_();
        // Positions run from y = 0 up to one below the origin, because each is the origin Y minus
        // i. If the origin is at y 0 or lower, the loop never runs, so a search pass fails. When
        // floorPos already holds the origin, the first miss breaks, so only y = 0 is tried.
        for (int i = context.m_159777_().m_123342_(); i > 0; i--) {
            BlockPos check = context.m_159777_().m_6625_(i);
            BlockState blockBelow = context.m_159774_().m_8055_(check.m_7495_());
            // The 80% roll is drawn only after the air and sturdy-floor tests pass, so positions
            // that fail them use no random values.
            if (context.m_159774_().m_46859_(check) && !blockBelow.m_60795_() && blockBelow.m_60783_(context.m_159774_(), check.m_7495_(), Direction.UP) && random.m_188501_() < 0.80f) {
                floorPos = check;
                break;
            }
            
            // Give up looking and place it at the origin
            else if (floorPos != null)
                break;
        }

        if (floorPos == null) return false;
        
        /*
         * Base the size on the thickness and height of the crystal
         * Circular base shape
         */        
        // Generate the size
        int height = 8 + random.m_188503_(25);
        // Diameter is 3 to 15, giving a base radius of 1.5 to 7.5. Height is 8 to 32.
        int diameter = 3 + random.m_188503_(13);

        // Randomly tilt the crystal
        int xOffset = -9 + random.m_188503_(18); 
        // Both offsets span -9 to 8 and move only the tip, so the base stays centred on floorPos.
        int zOffset = -9 + random.m_188503_(18);

        // Generate the shape of the base of the crystal
        List<BlockPos> circleBase = ShapeUtil.generateSolidCircle(diameter / 2f);

        // Verify that the spike should be placed here. Don't want spikes on cliffs.
        // If more than half of the blocks the spike is coming from is air, don't place a spike.
        int validBlocks = 0;

        for (BlockPos circle : circleBase) {
            if (!context.m_159774_().m_8055_(floorPos.m_7918_(circle.m_123341_(), 0, circle.m_123343_()).m_7495_()).m_60795_()) validBlocks ++;
        }
        // This uses integer division, so a 21-point base needs at least 10 points with a non-air
        // block beneath.
        if (validBlocks < circleBase.size() / 2) return false;

        // Fill the base three blocks into the ground
        for (BlockPos circle : circleBase) {
            for (int dig = 0; dig < 3; dig++) {
                BlockPos placePos = floorPos.m_7918_(circle.m_123341_(), -dig, circle.m_123343_());
                BlockState currentState = context.m_159774_().m_8055_(placePos);
                // A block that is not air and passes the second state check is kept, so the base
                // only fills gaps in the existing ground.
                if (currentState.m_60795_() || !currentState.m_60804_(context.m_159774_(), placePos))
                    context.m_159774_().m_7731_(placePos, getBlockToPlace(random).m_49966_(), 2);
            }
        }

        // Every line ends at the same tip, so the spike narrows from the full circle to one block.
        // Later lines overwrite blocks placed by earlier ones.
        for (BlockPos circle : circleBase) {
            // Draw a line from each base point to the tip
            placeCrystallineShape(context.m_159774_(), floorPos.m_7918_(circle.m_123341_(), 0, circle.m_123343_()),
                    floorPos.m_7918_(xOffset, height, zOffset), random);
        }

        return true;
    }

    private void placeCrystallineShape(WorldGenLevel world, BlockPos startPos, BlockPos endPos, RandomSource random) {
        List<BlockPos> posToVisit = ShapeUtil.generateLine(startPos, endPos);

        for (BlockPos pos : posToVisit) {
            // Place the inner solid block and add a chance to place an ore
            world.m_7731_(pos, getBlockToPlace(random).m_49966_(), 2);
            // isInnerBlock reads the world as it is now. A neighbour that a later line will fill
            // still counts as air and prevents the ore.
            if (random.m_188503_(500) == 0 && isInnerBlock(world, pos)){
                Block oreBlock = ForgeRegistries.BLOCKS.getValue(ORE_BLOCKS.get(random.m_188503_(ORE_BLOCKS.size())));
                if (oreBlock != null)
                    world.m_7731_(pos, oreBlock.m_49966_(), 2);
            }
            // On a low chance, place inner blocks in a sphere
            if (random.m_188501_() < 0.00075f){
                // The radius is 1.375 to 3.375. The sphere offsets are added to the current line
                // position and overwrite whatever is there.
                List<BlockPos> sphere = ShapeUtil.generateSolidSphere(random.m_188501_() * 2 + 1.375f);
                for (BlockPos spherePos : sphere) {
                    world.m_7731_(pos.m_121955_(spherePos), getBlockToPlace(random).m_49966_(), 2);
                }
            }

        }
    }

    /**
     * Two independent rolls: about 0.01% ore, then 87.5% of the rest is nephrite and 12.5% is
     * polished nephrite.
     */
    public static Block getBlockToPlace(RandomSource random) {
        if (random.m_188501_() < 0.0001f)
        {
            return ForgeRegistries.BLOCKS.getValue(ORE_BLOCKS.get(random.m_188503_(ORE_BLOCKS.size())));
        }
        else if (random.m_188501_() < 0.875f) 
            return ForgeRegistries.BLOCKS.getValue(NEPHRITE_ID);
        else 
            return ForgeRegistries.BLOCKS.getValue(NEPHRITE_SMOOTH_ID);
    }

    /**
     * True only when none of the six neighbouring positions is air.
     */
    private boolean isInnerBlock(WorldGenLevel world, BlockPos pos){
        for (Direction dir : Direction.values()) {
            if (world.m_8055_(pos.m_121945_(dir)).m_60795_()){
                // If the block is on an edge of the spike, don't replace it with an ore
                return false;
            }
        }
        return true;
    }
}
