// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.*;

import java.util.function.Function;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties props) {}

	protected abstract MapCodec<? extends Block> codec();

	/** Block properties decode to the defaults here. */
	public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return json -> DataResult.success(factory.apply(Properties.of())); }

	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return Shapes.block(); }
	protected boolean isSignalSource(BlockState state) { return false; }
	protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction dir) { return 0; }
	protected int getDirectSignal(BlockState state, BlockGetter level, BlockPos pos, Direction dir) { return 0; }
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
	protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) { return null; }

	public static class Properties {
		public static Properties of() { return new Properties(); }
		/**
		 * The block is ignored and default properties are returned, unlike Minecraft, which copies
		 * all of the block's properties.
		 */
		public static Properties ofFullCopy(BlockBehaviour block) { return new Properties(); }
		/**
		 * Has no effect here; Minecraft marks the block as not occluding.
		 */
		public Properties noOcclusion() { return this; }
	}
}
