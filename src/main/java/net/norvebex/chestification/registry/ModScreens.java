/*
 * On the client, links the chest menu type to a screen: QuarkChestScreen when a mod with id
 * "quark" is loaded, otherwise ModChestScreen.
 */
package net.norvebex.chestification.registry;

import net.norvebex.chestification.screen.ModChestScreen;
import net.norvebex.chestification.screen.QuarkChestScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "chestification", value = Dist.CLIENT)
public class ModScreens
{
	@SubscribeEvent
	public static void registerScreens(RegisterMenuScreensEvent event)
	{
		// Checked once per registration event, so exactly one screen factory is registered for the
		// menu type.
		if (ModList.get().isLoaded("quark"))
		{
			event.register(ModMenus.chest.get(), (menu, inventory, title) ->
				new QuarkChestScreen(menu, inventory, title));
		}
		else
		{
			event.register(ModMenus.chest.get(), (menu, inventory, title) ->
				new ModChestScreen(menu, inventory, title));
		}
	}
}
