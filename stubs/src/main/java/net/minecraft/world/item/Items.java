// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item AIR = register("air");
	/**
	 * Plain items here, not block items, so Item.byBlock finds none of them.
	 */
	public static final Item CHEST = register("chest");
	public static final Item TRAPPED_CHEST = register("trapped_chest");
	public static final Item BARREL = register("barrel");
	public static final Item HOPPER = register("hopper");
	public static final Item EMERALD = register("emerald");

	private static Item register(String name) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse(name), new Item(new Item.Properties())); }
}
