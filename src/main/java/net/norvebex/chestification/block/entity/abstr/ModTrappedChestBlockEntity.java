/*
 * Implements a trapped chest that runs the normal open-count handling and then notifies the
 * neighbours of its own position and of the block below whenever the opener count changes.
 */
package net.norvebex.chestification.block.entity.abstr;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ModTrappedChestBlockEntity extends ModChestBlockEntity {
    public ModTrappedChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int slot_count) {
        super(type, pos, state, slot_count);
    }

    protected void signalOpenCount(Level level, BlockPos pos, BlockState state, int old_count, int new_count) {
        super.signalOpenCount(level, pos, state, old_count, new_count);
        // Skips neighbour updates when the count is unchanged.
        if (old_count != new_count) {
            Block block = state.getBlock();
            level.updateNeighborsAt(pos, block);
            level.updateNeighborsAt(pos.below(), block);
        }

    }
}
