/*
 * Registers one BlockItem for each of the ten chest blocks under the "chestification" namespace.
 * Each item places its matching ModBlocks block and carries an empty CONTAINER data component by
 * default. Blocks are looked up inside each supplier, so an item is built only after its block
 * exists. Register must attach the deferred register to an event bus first.
 */
package net.norvebex.chestification.registry;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems
{
	/**
	 * Item-specific deferred register, which returns DeferredItem holders.
	 */
	public static final DeferredRegister.Items reg =
		DeferredRegister.createItems("chestification");

	public static void Register(IEventBus bus) { reg.register(bus); }

	/**
	 * Keeps each field typed as DeferredItem of its item class.
	 */
	private static <T extends Item> DeferredItem<T> reg(String name, Supplier<T> value)
	{ return reg.register(name, value); }

	/**
	 * Setting CONTAINER to ItemContainerContents.EMPTY gives every new stack an empty contents
	 * component from the start.
	 */
	public static final DeferredItem<Item> iron_chest =
		reg("iron_chest",
			() -> new BlockItem(ModBlocks.iron_chest.get(),
				new Item.Properties().component(DataComponents.CONTAINER, ItemContainerContents.EMPTY)));
	public static final DeferredItem<Item> golden_chest =
		reg("golden_chest",
			() -> new BlockItem(ModBlocks.golden_chest.get(),
				new Item.Properties().component(DataComponents.CONTAINER, ItemContainerContents.EMPTY)));
	public static final DeferredItem<Item> emerald_chest =
		reg("emerald_chest",
			() -> new BlockItem(ModBlocks.emerald_chest.get(),
				new Item.Properties().component(DataComponents.CONTAINER, ItemContainerContents.EMPTY)));
	public static final DeferredItem<Item> diamond_chest =
		reg("diamond_chest",
			() -> new BlockItem(ModBlocks.diamond_chest.get(),
				new Item.Properties().component(DataComponents.CONTAINER, ItemContainerContents.EMPTY)));
	public static final DeferredItem<Item> netherite_chest =
		reg("netherite_chest",
			() -> new BlockItem(ModBlocks.netherite_chest.get(),
				new Item.Properties().component(DataComponents.CONTAINER, ItemContainerContents.EMPTY)));

	/**
	 * Trapped items follow the same pattern and point at the trapped blocks.
	 */
	public static final DeferredItem<Item> trapped_iron_chest =
		reg("trapped_iron_chest",
			() -> new BlockItem(ModBlocks.trapped_iron_chest.get(),
				new Item.Properties().component(DataComponents.CONTAINER, ItemContainerContents.EMPTY)));
	public static final DeferredItem<Item> trapped_golden_chest =
		reg("trapped_golden_chest",
			() -> new BlockItem(ModBlocks.trapped_golden_chest.get(),
				new Item.Properties().component(DataComponents.CONTAINER, ItemContainerContents.EMPTY)));
	public static final DeferredItem<Item> trapped_emerald_chest =
		reg("trapped_emerald_chest",
			() -> new BlockItem(ModBlocks.trapped_emerald_chest.get(),
				new Item.Properties().component(DataComponents.CONTAINER, ItemContainerContents.EMPTY)));
	public static final DeferredItem<Item> trapped_diamond_chest =
		reg("trapped_diamond_chest",
			() -> new BlockItem(ModBlocks.trapped_diamond_chest.get(),
				new Item.Properties().component(DataComponents.CONTAINER, ItemContainerContents.EMPTY)));
	public static final DeferredItem<Item> trapped_netherite_chest =
		reg("trapped_netherite_chest",
			() -> new BlockItem(ModBlocks.trapped_netherite_chest.get(),
				new Item.Properties().component(DataComponents.CONTAINER, ItemContainerContents.EMPTY)));
}
