// Stand-in for Minecraft 1.21.1.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();
	ItemStack getItem(int slot);
	void setItem(int slot, ItemStack stack);

	default void setChanged() {}
	/**
	 * Minecraft declares this with no default; here it is always true.
	 */
	default boolean stillValid(Player player) { return true; }
	default void startOpen(Player player) {}
	default void stopOpen(Player player) {}
	default int getMaxStackSize(ItemStack stack) { return Math.min(99, stack.getMaxStackSize()); }
}
