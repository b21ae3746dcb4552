/*
 * Trapped emerald chest block entity: it extends the trapped chest base rather than the plain one,
 * binds the trapped_emerald_chest type, and reports the texture key "trapped_emerald";
 * ModChestBlock also gives this type the narrow emerald outline.
 */
package net.norvebex.chestification.block.entity;

import net.norvebex.chestification.block.entity.abstr.ModTrappedChestBlockEntity;
import net.norvebex.chestification.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TrappedEmeraldChestEntity extends ModTrappedChestBlockEntity
{
	public TrappedEmeraldChestEntity(BlockPos pos, BlockState state)
	{
		// 54 = 6 × 9, matching the plain emerald chest's count.
		super(ModBlockEntities.trapped_emerald_chest.get(), pos, state, 54);
	}

	@Override
	public String texture()
	{
		return "trapped_emerald";
	}
}
