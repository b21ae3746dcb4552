/*
 * A data-pack entry is decoded by map_codec into its conditions plus an item looked up by registry
 * name. NeoForge runs doApply only on loot rolls whose table those conditions accept, and the
 * modifier appends a count-one stack of that item to the roll.
 */
package net.norvebex.chestification.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

/**
 * Adds one stack of an item to the loot of every table its conditions accept.
 */
public class AddItemModifier extends LootModifier
{
	/**
	 * Built once, so the registered serializer and codec() are the same object.
	 */
	private static final MapCodec<AddItemModifier> map_codec = RecordCodecBuilder.mapCodec(inst -> codecStart(inst)
		.and(BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").forGetter(m -> m.item))
		.apply(inst, AddItemModifier::new));
	/**
	 * Each call returns the same map_codec, so whatever is registered from this supplier is
	 * identical to what codec() hands back.
	 */
	public static final Supplier<MapCodec<AddItemModifier>> codec = () -> map_codec;

	private final Item item;

	public AddItemModifier(LootItemCondition[] conditions, Item item)
	{
		super(conditions);
		this.item = item;
	}

	@Override
	protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> loot, LootContext ctx)
	{
		// Appends rather than replaces, so the table's own drops stay ahead of the added stack. A
		// new ItemStack on each call keeps separate rolls from sharing one stack.
		loot.add(new ItemStack(item));
		return loot;
	}

	@Override
	public MapCodec<? extends IGlobalLootModifier> codec()
	{
		return codec.get();
	}
}
