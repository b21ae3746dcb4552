// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.component;

public final class ItemContainerContents {
	public static final ItemContainerContents EMPTY = new ItemContainerContents();

	private ItemContainerContents() {}
}
