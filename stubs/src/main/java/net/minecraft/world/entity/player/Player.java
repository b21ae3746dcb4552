// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import io.netty.buffer.Unpooled;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	private int containerCounter;

	public Player(Level level) { level.players().add(this); }

	public Inventory getInventory() { return inventory; }

	/** Client data goes through a buffer, as over the network. */
	public OptionalInt openMenu(MenuProvider provider) {
		// Minecraft's server player wraps this counter back to 1 after 100; here it keeps rising.
		AbstractContainerMenu menu = provider.createMenu(++containerCounter, inventory, this);
		if (menu == null) return OptionalInt.empty();
		containerMenu = menu;
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
		provider.writeClientSideData(menu, buf);
		MenuScreens.create(menu.getType(), Minecraft.getInstance(), menu.containerId, provider.getDisplayName(), buf);
		return OptionalInt.of(menu.containerId);
	}

	public void closeContainer() {
		containerMenu.removed(this);
		// Minecraft falls back to the player's inventory menu, not null.
		containerMenu = null;
	}
}
