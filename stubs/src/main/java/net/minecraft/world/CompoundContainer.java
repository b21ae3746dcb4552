// Stand-in for Minecraft 1.21.1.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * setChanged is not overridden here, so it does nothing, unlike Minecraft's CompoundContainer,
 * which passes it to both halves.
 */
public class CompoundContainer implements Container {
	private final Container container1, container2;

	public CompoundContainer(Container container1, Container container2) {
		this.container1 = container1;
		this.container2 = container2;
	}

	public boolean contains(Container container) { return container1 == container || container2 == container; }

	@Override public int getContainerSize() { return container1.getContainerSize() + container2.getContainerSize(); }

	@Override
	public ItemStack getItem(int slot) {
		int first = container1.getContainerSize();
		return slot < first ? container1.getItem(slot) : container2.getItem(slot - first);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		int first = container1.getContainerSize();
		if (slot < first) container1.setItem(slot, stack);
		else container2.setItem(slot - first, stack);
	}

	@Override public boolean stillValid(Player player) { return container1.stillValid(player) && container2.stillValid(player); }

	@Override
	public void startOpen(Player player) {
		container1.startOpen(player);
		container2.startOpen(player);
	}

	@Override
	public void stopOpen(Player player) {
		container1.stopOpen(player);
		container2.stopOpen(player);
	}
}
