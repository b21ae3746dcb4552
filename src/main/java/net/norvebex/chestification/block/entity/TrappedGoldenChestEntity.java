/*
 * Trapped golden chest block entity: it extends the trapped chest base, binds the
 * trapped_golden_chest type, keeps the plain golden size of 45, and reports the texture key
 * "trapped_golden".
 */
package net.norvebex.chestification.block.entity;

import net.norvebex.chestification.block.entity.abstr.ModTrappedChestBlockEntity;
import net.norvebex.chestification.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TrappedGoldenChestEntity extends ModTrappedChestBlockEntity
{
	public TrappedGoldenChestEntity(BlockPos pos, BlockState state)
	{
		super(ModBlockEntities.trapped_golden_chest.get(), pos, state, 45);
	}

	@Override
	public String texture()
	{
		return "trapped_golden";
	}
}
