/*
 * Registers the codec of AddItemModifier as a global loot modifier serializer named "add_item" in
 * the "chestification" namespace, once Register attaches the register to an event bus.
 */
package net.norvebex.chestification.registry;

import com.mojang.serialization.MapCodec;

import net.norvebex.chestification.loot.AddItemModifier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModLootModifiers
{
	public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> reg =
		DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "chestification");

	public static void Register(IEventBus bus) { reg.register(bus); }

	/**
	 * The codec is registered directly rather than through a supplier, so the holder's value is
	 * AddItemModifier.codec itself.
	 */
	public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<AddItemModifier>>
		add_item = reg.register("add_item", AddItemModifier.codec);
}
