/*
 * Entry point the mod loader builds with the mod's event bus: the constructor hands that bus to
 * each registry holder in turn, starting with items and ending with loot modifiers, then
 * subscribes the creative-tab hook.
 */
package net.norvebex.chestification;

import net.norvebex.chestification.registry.ModBlockEntities;
import net.norvebex.chestification.registry.ModBlocks;
import net.norvebex.chestification.registry.ModItems;
import net.norvebex.chestification.registry.ModLootModifiers;
import net.norvebex.chestification.registry.ModMenus;
import net.norvebex.chestification.registry.ModSounds;
import net.norvebex.chestification.registry.ModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(Chestification.id)
public class Chestification
{
	public static final String id = "chestification";

	public Chestification(IEventBus bus, ModContainer container)
	{
		ModItems.Register(bus);
		ModBlocks.Register(bus);
		ModBlockEntities.Register(bus);
		ModSounds.Register(bus);
		ModMenus.Register(bus);
		ModLootModifiers.Register(bus);

		// Registered as a method reference, so the bus works out which event to deliver from the
		// parameter type of AddCreative.
		bus.addListener(ModTabs::AddCreative);
	}
}
