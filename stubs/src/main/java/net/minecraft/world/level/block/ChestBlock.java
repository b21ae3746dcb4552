// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

/** The vanilla chest's own parts and the blocked check are left out. */
public abstract class ChestBlock extends Block implements EntityBlock {
	public static final Property<Direction> FACING = new Property<>("facing");
	public static final Property<ChestType> TYPE = new Property<>("type");
	private static final VoxelShape SINGLE = box(1, 0, 1, 15, 14, 15);
	private static final VoxelShape NORTH = box(1, 0, 0, 15, 14, 15);
	private static final VoxelShape SOUTH = box(1, 0, 1, 15, 14, 16);
	private static final VoxelShape WEST = box(0, 0, 1, 15, 14, 15);
	private static final VoxelShape EAST = box(1, 0, 1, 16, 14, 15);

	/**
	 * The block entity type supplier is ignored here; Minecraft stores it for the chest's block
	 * entity type.
	 */
	public ChestBlock(BlockBehaviour.Properties props, Supplier<BlockEntityType<? extends ChestBlockEntity>> type) {
		super(props);
		registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(TYPE, ChestType.SINGLE));
	}

	public static Direction getConnectedDirection(BlockState state) {
		Direction facing = state.getValue(FACING);
		return state.getValue(TYPE) == ChestType.LEFT ? facing.getClockWise() : facing.getCounterClockWise();
	}

	@Override
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
		if (state.getValue(TYPE) == ChestType.SINGLE) return SINGLE;
		return switch (getConnectedDirection(state)) {
			case SOUTH -> SOUTH;
			case WEST -> WEST;
			case EAST -> EAST;
			default -> NORTH;
		};
	}

	/** The RIGHT half is handed first. */
	public DoubleBlockCombiner.NeighborCombineResult<? extends ChestBlockEntity> combine(BlockState state, Level level, BlockPos pos, boolean override) {
		if (!(level.getBlockEntity(pos) instanceof ChestBlockEntity chest)) return DoubleBlockCombiner.Combiner::acceptNone;
		ChestType type = state.getValue(TYPE);
		if (type != ChestType.SINGLE) {
			BlockPos other_pos = pos.relative(getConnectedDirection(state));
			BlockState other = level.getBlockState(other_pos);
			if (other.is(this) && other.getValue(TYPE) != ChestType.SINGLE && other.getValue(TYPE) != type
				&& other.getValue(FACING) == state.getValue(FACING) && level.getBlockEntity(other_pos) instanceof ChestBlockEntity neighbour) {
				return type == ChestType.RIGHT ? new DoubleBlockCombiner.NeighborCombineResult.Double<>(chest, neighbour)
					: new DoubleBlockCombiner.NeighborCombineResult.Double<>(neighbour, chest);
			}
		}
		return new DoubleBlockCombiner.NeighborCombineResult.Single<>(chest);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		// getMenuProvider is not overridden in this class, so unless a subclass does, it is null
		// and nothing opens; Minecraft's ChestBlock builds one from combine.
		MenuProvider provider = getMenuProvider(state, level, pos);
		if (provider != null) player.openMenu(provider);
		return InteractionResult.CONSUME;
	}
}
