/*
 * Trapped iron chest block entity: it extends the trapped chest base, binds the trapped_iron_chest
 * type, keeps the plain iron size of 36, and reports the texture key "trapped_iron".
 */
package net.norvebex.chestification.block.entity;

import net.norvebex.chestification.block.entity.abstr.ModTrappedChestBlockEntity;
import net.norvebex.chestification.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TrappedIronChestEntity extends ModTrappedChestBlockEntity
{
	public TrappedIronChestEntity(BlockPos pos, BlockState state)
	{
		super(ModBlockEntities.trapped_iron_chest.get(), pos, state, 36);
	}

	@Override
	public String texture()
	{
		return "trapped_iron";
	}
}
