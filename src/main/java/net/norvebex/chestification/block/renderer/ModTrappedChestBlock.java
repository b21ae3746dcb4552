package net.norvebex.chestification.block.renderer;

import java.util.function.Supplier;

import net.norvebex.chestification.block.ModChestBlock;
import net.norvebex.chestification.block.entity.abstr.ModChestBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A chest that, like the vanilla trapped chest, powers redstone with the number of players viewing
 * it.
 */
public class ModTrappedChestBlock extends ModChestBlock
{
	public ModTrappedChestBlock(BlockBehaviour.Properties props, Supplier<? extends BlockEntityType<? extends ChestBlockEntity>> type)
	{
		super(props, type);
	}

	public ModTrappedChestBlock(BlockBehaviour.Properties props, Supplier<? extends BlockEntityType<? extends ChestBlockEntity>> type, boolean block_shape)
	{
		super(props, type, block_shape);
	}

	/**
	 * This is always true, so neighbours ask getSignal even with no viewers, which then gives 0.
	 */
	@Override
	protected boolean isSignalSource(BlockState state)
	{
		return true;
	}

	/**
	 * The weak power on every side equals the viewer count; two viewers give 2.
	 */
	@Override
	protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction dir)
	{
		// Redstone power tops out at 15, however many players look in.
		return Mth.clamp(ModChestBlockEntity.get_open_count(level, pos), 0, 15);
	}

	/**
	 * The strong power below equals the weak power, so a block beneath passes on the full count.
	 */
	@Override
	protected int getDirectSignal(BlockState state, BlockGetter level, BlockPos pos, Direction dir)
	{
		// Strong power goes only into the block below.
		return dir == Direction.UP ? state.getSignal(level, pos, dir) : 0;
	}
}
