/*
 * Trapped netherite chest block entity: it extends the trapped chest base, binds the
 * trapped_netherite_chest type, keeps the plain netherite size of 81, and reports the texture key
 * "trapped_netherite".
 */
package net.norvebex.chestification.block.entity;

import net.norvebex.chestification.block.entity.abstr.ModTrappedChestBlockEntity;
import net.norvebex.chestification.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TrappedNetheriteChestEntity extends ModTrappedChestBlockEntity
{
	public TrappedNetheriteChestEntity(BlockPos pos, BlockState state)
	{
		super(ModBlockEntities.trapped_netherite_chest.get(), pos, state, 81);
	}

	@Override
	public String texture()
	{
		return "trapped_netherite";
	}
}
