// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

public interface IClientItemExtensions {
	Map<Item, IClientItemExtensions> EXTENSIONS = new HashMap<>();

	/**
	 * An unregistered item gives null here, unlike NeoForge, which returns a default extension.
	 */
	static IClientItemExtensions of(Item item) { return EXTENSIONS.get(item); }

	BlockEntityWithoutLevelRenderer getCustomRenderer();
}
