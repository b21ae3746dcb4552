/*
 * Emerald-tier chest block entity on the shared chest base: it binds the emerald_chest type,
 * passes a size of 54 (6 × 9), and reports the texture key "emerald".
 */
package net.norvebex.chestification.block.entity;

import net.norvebex.chestification.block.entity.abstr.ModChestBlockEntity;
import net.norvebex.chestification.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class EmeraldChestEntity extends ModChestBlockEntity
{
	public EmeraldChestEntity(BlockPos pos, BlockState state)
	{
		super(ModBlockEntities.emerald_chest.get(), pos, state, 54);
	}

	@Override
	public String texture()
	{
		return "emerald";
	}
}
