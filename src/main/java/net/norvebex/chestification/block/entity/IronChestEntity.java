/*
 * Iron-tier chest block entity on the shared chest base: it binds the iron_chest type, passes a
 * size of 36 (4 × 9), and reports the texture key "iron".
 */
package net.norvebex.chestification.block.entity;

import net.norvebex.chestification.block.entity.abstr.ModChestBlockEntity;
import net.norvebex.chestification.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class IronChestEntity extends ModChestBlockEntity
{
	public IronChestEntity(BlockPos pos, BlockState state)
	{
		super(ModBlockEntities.iron_chest.get(), pos, state, 36);
	}

	@Override
	public String texture()
	{
		return "iron";
	}
}
