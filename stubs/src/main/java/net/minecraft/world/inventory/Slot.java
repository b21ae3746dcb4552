// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * No mayPlace or mayPickup checks exist here.
 */
public class Slot {
	public final Container container;
	private final int slot;
	public final int x, y;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public int getContainerSlot() { return slot; }
	public ItemStack getItem() { return container.getItem(slot); }
	public boolean hasItem() { return !getItem().isEmpty(); }
	public int getMaxStackSize(ItemStack stack) { return container.getMaxStackSize(stack); }
	public void setChanged() { container.setChanged(); }

	public void set(ItemStack stack) {
		container.setItem(slot, stack);
		setChanged();
	}
}
