// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/** The block a player's look hit (where on it is left out). */
public class BlockHitResult {
	private final BlockPos pos;

	public BlockHitResult(BlockPos pos) { this.pos = pos; }

	public BlockPos getBlockPos() { return pos; }
}
