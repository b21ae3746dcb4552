// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final List<ItemStack> parentEntries;

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> parentEntries) {
		this.tabKey = tabKey;
		this.parentEntries = parentEntries;
	}

	public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

	/**
	 * Visibility is ignored here, while NeoForge uses it to pick the parent or search tab lists.
	 */
	public void insertAfter(ItemStack existing, ItemStack entry, CreativeModeTab.TabVisibility visibility) {
		for (int i = 0; i < parentEntries.size(); i++) {
			if (ItemStack.isSameItemSameComponents(parentEntries.get(i), existing)) {
				parentEntries.add(i + 1, entry);
				return;
			}
		}
		throw new IllegalArgumentException("Itemstack " + existing + " does not exist in tab's list");
	}
}
