/*
 * Reads the registries and the host's recorded creative tabs, villager trades and loot rolls after
 * the mod has started. Every check goes through the static host that TestWorld shares, so the
 * results reflect one start of the mod for all tests.
 */
package net.norvebex.chestification;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.norvebex.chestification.loot.AddItemModifier;
import net.norvebex.chestification.registry.ModMenus;
import org.junit.jupiter.api.Test;

class ModStartTest extends TestWorld
{
	@Test
	void registers_blocks_items_block_entities_sounds_menu_and_loot_serializer()
	{
		for (String name : concat(plain, trapped))
		{
			Block block = BuiltInRegistries.BLOCK.get(id(name));
			BlockItem item = (BlockItem) BuiltInRegistries.ITEM.get(id(name));
			assertSame(block, item.getBlock());
			// A newly made chest item already carries the empty container component, compared by
			// identity.
			assertSame(ItemContainerContents.EMPTY, new ItemStack(item).get(DataComponents.CONTAINER));
			BlockEntityType<?> type = BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id(name));
			// Each type must accept its own block's state and create an entity that reports that
			// same type.
			assertTrue(type.isValid(block.defaultBlockState()));
			assertSame(type, type.create(BlockPos.ZERO, block.defaultBlockState()).getType());
		}
		// Types are per material: the iron type rejects a golden chest's state.
		assertFalse(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("iron_chest")).isValid(BuiltInRegistries.BLOCK.get(id("golden_chest")).defaultBlockState()));
		for (String sound : List.of("block.chestification.metal_chest.open", "block.chestification.metal_chest.close"))
			assertEquals(id(sound), BuiltInRegistries.SOUND_EVENT.get(id(sound)).getLocation());
		assertSame(ModMenus.chest.get(), BuiltInRegistries.MENU.get(id("mod_chest")));
		assertSame(AddItemModifier.codec.get(), NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(id("add_item")));
	}

	/**
	 * Keeps only item paths, without namespaces, so vanilla and mod entries compare as plain
	 * strings.
	 */
	private static List<String> tab(List<ItemStack> entries) { return entries.stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList(); }

	@Test
	void creative_tabs_list_the_chests_after_the_vanilla_ones()
	{
		// Functional blocks read chest, the five plain chests, then barrel. Redstone blocks add
		// trapped_chest and the five trapped chests before hopper.
		assertEquals(concat(List.of("chest"), plain, List.of("barrel")), tab(host.tabs.get(CreativeModeTabs.FUNCTIONAL_BLOCKS)));
		assertEquals(concat(List.of("chest"), plain, List.of("trapped_chest"), trapped, List.of("hopper")), tab(host.tabs.get(CreativeModeTabs.REDSTONE_BLOCKS)));
	}

	@Test
	void toolsmith_trades_a_golden_chest_up_to_an_emerald_chest()
	{
		// Takes the first listing at toolsmith level 2; getOffer gets null for both trader and
		// random, so this listing must not need them.
		MerchantOffer offer = host.trades.get(VillagerProfession.TOOLSMITH).get(2).get(0).getOffer(null, null);
		assertEquals("24 minecraft:emerald", offer.getCostA().toString());
		assertEquals("1 chestification:golden_chest", offer.getCostB().toString());
		assertEquals("1 chestification:emerald_chest", offer.getResult().toString());
		assertEquals(1, offer.getMaxUses());
		assertEquals(15, offer.getXp());
		assertEquals(0.05f, offer.getPriceMultiplier());
		// Exactly one trade is added across all toolsmith levels, and none for farmers.
		assertEquals(1, host.trades.get(VillagerProfession.TOOLSMITH).values().stream().mapToInt(List::size).sum());
		assertEquals(0, host.trades.get(VillagerProfession.FARMER).values().stream().mapToInt(List::size).sum());
	}

	@Test
	void data_pack_adds_an_iron_chest_to_dungeon_loot_only()
	{
		ItemStack emerald = new ItemStack(Items.EMERALD);
		// Each roll starts from one emerald, and only the dungeon table gains an iron chest,
		// appended after it.
		assertEquals("[1 minecraft:emerald, 1 chestification:iron_chest]", host.roll(ResourceLocation.parse("chests/simple_dungeon"), emerald).toString());
		assertEquals("[1 minecraft:emerald]", host.roll(ResourceLocation.parse("chests/abandoned_mineshaft"), emerald).toString());
		// A modifier that names an unknown item fails to decode and is reported instead of loaded,
		// so mineshaft loot stays unchanged.
		assertEquals(List.of("Could not decode loot modifier chestification:no_item_in_mineshafts: Unknown registry key in ResourceKey[minecraft:root / minecraft:item]: chestification:nothing"), host.loot_errors);
	}
}
