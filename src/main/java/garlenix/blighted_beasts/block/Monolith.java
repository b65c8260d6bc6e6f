/*
 * Defines a block with a block entity whose state carries a horizontal axis and a blooming flag.
 * Placement picks the axis, a quarter-turn rotation swaps it, and the shape query returns one of
 * two fixed boxes by axis. The ticker passes ticks to MonolithBlockEntity.tick only when the
 * level's f_46443_ flag is false. That tick, together with the entity's bloom, is what toggles
 * BLOOMING.
 */
package garlenix.blighted_beasts.block;

import garlenix.blighted_beasts.registry.BlightEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Monolith extends BaseEntityBlock {

    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61364_;
    /**
     * Set to true by MonolithBlockEntity.bloom, and reset to false by its tick once the bloom
     * countdown reaches zero.
     */
    public static final BooleanProperty BLOOMING = BooleanProperty.m_61465_("blooming");

    public Monolith(BlockBehaviour.Properties properties) {
        super(properties);
        // Defaults AXIS to X and BLOOMING to false. m_5573_ builds on this default state, so a
        // newly placed block always starts not blooming.
        this.m_49959_(this.m_49966_()
                .m_61124_(AXIS, Direction.Axis.X)
                .m_61124_(BLOOMING, false));
    }

    @Override
    public BlockEntity m_142194_ (BlockPos blockPos, BlockState blockState) {
        return new MonolithBlockEntity(blockPos, blockState);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be declared here for states of this block to carry them, since
        // every state change in these files sets AXIS or BLOOMING.
        builder.m_61104_(AXIS, BLOOMING);
    }

    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction dir = ctx.m_8125_();
        // Only two axes are ever stored: a direction on the X axis gives X, and any other
        // direction gives Z.
        Direction.Axis axis = dir.m_122434_() == Direction.Axis.X ? Direction.Axis.X : Direction.Axis.Z;
        return this.m_49966_().m_61124_(AXIS, axis);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Returns null when f_46443_ is set. Otherwise m_152132_ checks the requested type against
        // the registered monolith type and wraps the static tick.
        return level.f_46443_ ? null : m_152132_(type, BlightEntities.MONOLITH_BLOCK_ENTITY.get(), (blockLevel, blockPos, blockState, blockEntity) -> {
            MonolithBlockEntity.tick(blockLevel, blockPos, blockState, blockEntity);
        });
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        if (rot != Rotation.CLOCKWISE_90 && rot != Rotation.COUNTERCLOCKWISE_90) {
            return state; // no rotation for 180 or 0
        }
        // A quarter turn in either direction swaps the axis, so an X block becomes Z and a Z block
        // becomes X.
        return state.m_61124_(AXIS,
                state.m_61143_(AXIS) == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X);
    }

    @Override
    public RenderShape m_7514_ (BlockState blockState) {
        return RenderShape.MODEL;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction.Axis axis = state.m_61143_(AXIS);
        // Both boxes use the full height from 0 to 16 and measure 14 by 6 units in plan. With AXIS
        // X the box is 6 wide on x and 14 long on z; with Z it is the reverse.
        return axis == Direction.Axis.X ? SHAPE_X : SHAPE_Z;
    }
    private static final VoxelShape SHAPE_Z = Block.m_49796_(1, 0, 5, 15, 16, 11);
    private static final VoxelShape SHAPE_X = Block.m_49796_(5, 0, 1, 11, 16, 15);

}
