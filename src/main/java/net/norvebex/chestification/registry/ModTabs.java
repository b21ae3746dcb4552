/*
 * Places the mod's chests in vanilla creative tabs, directly after the vanilla chest or trapped
 * chest and in a fixed order. AddCreative takes the tab-contents build event and checks which tab
 * is being built. For each group it calls AddSeqBlock, which turns block suppliers into items and
 * passes them to AddSeq to chain the insertAfter calls.
 */
package net.norvebex.chestification.registry;

import java.util.Arrays;
import java.util.function.Supplier;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class ModTabs {
  /**
   * Each supplier is resolved with get() only when this runs, so the blocks must be obtainable by
   * the time the tab contents are built.
   */
  @SafeVarargs
  private static void AddSeqBlock(
      BuildCreativeModeTabContentsEvent event, Item base, Supplier<Block>... seq) {
    AddSeq(event, base, Arrays.stream(seq).map(s -> s.get().asItem()).toArray(Item[]::new));
  }

  /**
   * The first item goes after base and each later item after the one before it, so iron, golden,
   * emerald end up in that order after the chest. seq must hold at least one item, since seq[0] is
   * read unconditionally.
   */
  private static void AddSeq(BuildCreativeModeTabContentsEvent event, Item base, Item... seq) {
    ItemStack prev = new ItemStack(seq[0]);
    event.insertAfter(
        new ItemStack(base), prev, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    for (int i = 1; i < seq.length; i++) {
      ItemStack current = new ItemStack(seq[i]);
      event.insertAfter(prev, current, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
      prev = current;
    }
  }

  public static void AddCreative(BuildCreativeModeTabContentsEvent event) {
    if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
      AddSeqBlock(
          event,
          Items.CHEST,
          ModBlocks.iron_chest,
          ModBlocks.golden_chest,
          ModBlocks.emerald_chest,
          ModBlocks.diamond_chest,
          ModBlocks.netherite_chest);
    }

    // The redstone tab gets the plain chain and the trapped chain, each anchored on its own
    // vanilla chest.
    if (event.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
      AddSeqBlock(
          event,
          Items.CHEST,
          ModBlocks.iron_chest,
          ModBlocks.golden_chest,
          ModBlocks.emerald_chest,
          ModBlocks.diamond_chest,
          ModBlocks.netherite_chest);
      AddSeqBlock(
          event,
          Items.TRAPPED_CHEST,
          ModBlocks.trapped_iron_chest,
          ModBlocks.trapped_golden_chest,
          ModBlocks.trapped_emerald_chest,
          ModBlocks.trapped_diamond_chest,
          ModBlocks.trapped_netherite_chest);
    }
  }
}
