/*
 * Netherite-tier chest block entity on the shared chest base: it binds the netherite_chest type,
 * passes a size of 81 (9 × 9), and reports the texture key "netherite".
 */
package net.norvebex.chestification.block.entity;

import net.norvebex.chestification.block.entity.abstr.ModChestBlockEntity;
import net.norvebex.chestification.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class NetheriteChestEntity extends ModChestBlockEntity
{
	public NetheriteChestEntity(BlockPos pos, BlockState state)
	{
		super(ModBlockEntities.netherite_chest.get(), pos, state, 81);
	}

	@Override
	public String texture()
	{
		return "netherite";
	}
}
