// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ContainerOpenersCounter {
	private int openCount;

	protected abstract void onOpen(Level level, BlockPos pos, BlockState state);
	protected abstract void onClose(Level level, BlockPos pos, BlockState state);
	protected abstract void openerCountChanged(Level level, BlockPos pos, BlockState state, int count, int openCount);
	protected abstract boolean isOwnContainer(Player player);

	public void incrementOpeners(Player player, Level level, BlockPos pos, BlockState state) {
		int before = openCount++;
		// Minecraft also emits a container-open game event and schedules a recheck here; neither
		// happens in this stub.
		if (before == 0) onOpen(level, pos, state);
		openerCountChanged(level, pos, state, before, openCount);
	}

	public void decrementOpeners(Player player, Level level, BlockPos pos, BlockState state) {
		int before = openCount--;
		// No container-close game event is emitted, unlike Minecraft.
		if (openCount == 0) onClose(level, pos, state);
		openerCountChanged(level, pos, state, before, openCount);
	}

	/** Asks every player in the level (the game: those within five blocks). */
	public void recheckOpeners(Level level, BlockPos pos, BlockState state) {
		int count = (int) level.players().stream().filter(this::isOwnContainer).count();
		int before = openCount;
		if (before != count) {
			if (count != 0 && before == 0) onOpen(level, pos, state);
			else if (count == 0) onClose(level, pos, state);
			openCount = count;
		}
		openerCountChanged(level, pos, state, before, count);
	}

	public int getOpenerCount() { return openCount; }
}
