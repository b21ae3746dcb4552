// Stand-in for Minecraft 1.21.1.
package net.minecraft.world;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
	AbstractContainerMenu createMenu(int id, Inventory inventory, Player player);
	Component getDisplayName();

	default void writeClientSideData(AbstractContainerMenu menu, RegistryFriendlyByteBuf buf) {}
}
