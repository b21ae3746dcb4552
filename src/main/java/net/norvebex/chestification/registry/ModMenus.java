/*
 * Registers one menu type, "mod_chest", that rebuilds a ModChestMenu on the client from data in a
 * network buffer. The buffer carries a block position followed by a slot count; the client reads
 * both in that order and backs the menu with an empty SimpleContainer of that size.
 */
package net.norvebex.chestification.registry;

import java.util.function.Supplier;

import net.norvebex.chestification.menu.ModChestMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenus
{
	public static final DeferredRegister<MenuType<?>> reg =
		DeferredRegister.create(Registries.MENU, "chestification");

	public static void Register(IEventBus bus) { reg.register(bus); }

	private static <T extends MenuType<?>> DeferredHolder<MenuType<?>, T> reg(String name, Supplier<T> value)
	{ return reg.register(name, value); }

	/**
	 * One menu type serves every chest size, since the size travels in the buffer.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ModChestMenu>> chest =
		reg("mod_chest",
			() -> IMenuTypeExtension.create((id, inv, buf) -> {
				// The block position is sent first but not needed on the client
				buf.readBlockPos();
				// Must be read after the block position to match the order the data was written
				// in; e.g. 108 gives a 108-slot container.
				int slot_count = buf.readVarInt();
				// The client uses a plain empty container of that size, not the chest's own
				// storage.
				return new ModChestMenu(ModMenus.chest.get(), id, inv, new SimpleContainer(slot_count), slot_count);
			}));
}
