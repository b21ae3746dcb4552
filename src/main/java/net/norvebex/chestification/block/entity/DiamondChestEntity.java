/*
 * Diamond-tier chest block entity on the shared chest base: it binds the diamond_chest type,
 * passes a size of 63 (7 × 9), and reports the texture key "diamond".
 */
package net.norvebex.chestification.block.entity;

import net.norvebex.chestification.block.entity.abstr.ModChestBlockEntity;
import net.norvebex.chestification.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class DiamondChestEntity extends ModChestBlockEntity
{
	public DiamondChestEntity(BlockPos pos, BlockState state)
	{
		super(ModBlockEntities.diamond_chest.get(), pos, state, 63);
	}

	@Override
	public String texture()
	{
		return "diamond";
	}
}
