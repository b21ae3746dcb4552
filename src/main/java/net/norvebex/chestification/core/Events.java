/*
 * Adds one trade to the level-2 list of the toolsmith villager. It takes 24 emeralds plus a golden
 * chest and returns an emerald chest, with 1 use, 15 experience and a 0.05 price multiplier.
 */
package net.norvebex.chestification.core;

import net.norvebex.chestification.registry.ModItems;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@EventBusSubscriber(modid = "chestification")
public class Events {
    @SubscribeEvent
    public static void onVillagerTrades(VillagerTradesEvent event) {
        if (event.getType() == VillagerProfession.TOOLSMITH) {
            // Key 2 selects the villager level's trade list; other professions are left untouched.
            event.getTrades().get(2)
                    .add(new BasicItemListing(
                            new ItemStack(Items.EMERALD, 24),
                            new ItemStack(ModItems.golden_chest.get()),
                            new ItemStack(ModItems.emerald_chest.get()),
                            1, 15, 0.05f));
        }
    }
}
