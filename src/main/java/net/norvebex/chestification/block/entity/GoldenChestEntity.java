/*
 * Golden-tier chest block entity on the shared chest base: it binds the golden_chest type, passes
 * a size of 45 (5 × 9), and reports the texture key "golden".
 */
package net.norvebex.chestification.block.entity;

import net.norvebex.chestification.block.entity.abstr.ModChestBlockEntity;
import net.norvebex.chestification.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GoldenChestEntity extends ModChestBlockEntity
{
	public GoldenChestEntity(BlockPos pos, BlockState state)
	{
		super(ModBlockEntities.golden_chest.get(), pos, state, 45);
	}

	@Override
	public String texture()
	{
		return "golden";
	}
}
