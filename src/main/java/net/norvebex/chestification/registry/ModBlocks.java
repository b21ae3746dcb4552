/*
 * Registers ten chest blocks under the "chestification" namespace: five ModChestBlock and five
 * ModTrappedChestBlock, one of each per material. Each block copies every property of a vanilla
 * material block and is handed the supplier of its block entity type from ModBlockEntities, not
 * the type itself. Register must attach the deferred register to an event bus before the blocks
 * exist.
 */
package net.norvebex.chestification.registry;

import java.util.function.Supplier;

import net.norvebex.chestification.block.ModChestBlock;
import net.norvebex.chestification.block.renderer.ModTrappedChestBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks
{
	/**
	 * Deferred register for blocks; all entries below are added to it.
	 */
	public static final DeferredRegister<Block> reg =
		DeferredRegister.createBlocks("chestification");

	public static void Register(IEventBus bus) { reg.register(bus); }

	/**
	 * Casts the holder that register returns to DeferredBlock so each field can hold that holder
	 * type.
	 */
	private static <T extends Block> DeferredBlock<T> reg(String name, Supplier<T> value)
	{ return (DeferredBlock<T>)reg.register(name, value); }

	/**
	 * ofFullCopy takes every property of the vanilla iron block; the entity type is passed as a
	 * supplier, so it is not resolved while the block is built.
	 */
	public static final DeferredBlock<Block> iron_chest =
		reg("iron_chest",
			() -> new ModChestBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK), ModBlockEntities.iron_chest));
	public static final DeferredBlock<Block> golden_chest =
		reg("golden_chest",
			() -> new ModChestBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK), ModBlockEntities.golden_chest));
	public static final DeferredBlock<Block> emerald_chest =
		reg("emerald_chest",
			() -> new ModChestBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.EMERALD_BLOCK), ModBlockEntities.emerald_chest));
	public static final DeferredBlock<Block> diamond_chest =
		reg("diamond_chest",
			() -> new ModChestBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DIAMOND_BLOCK), ModBlockEntities.diamond_chest));
	/**
	 * Netherite adds noOcclusion and passes an extra true argument to the constructor, unlike the
	 * other four.
	 */
	public static final DeferredBlock<Block> netherite_chest =
		reg("netherite_chest",
			() -> new ModChestBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERITE_BLOCK).noOcclusion(), ModBlockEntities.netherite_chest, true));

	/**
	 * Trapped blocks reuse the same material properties but use ModTrappedChestBlock and their own
	 * entity types.
	 */
	public static final DeferredBlock<Block> trapped_iron_chest =
		reg("trapped_iron_chest",
			() -> new ModTrappedChestBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK), ModBlockEntities.trapped_iron_chest));
	public static final DeferredBlock<Block> trapped_golden_chest =
		reg("trapped_golden_chest",
			() -> new ModTrappedChestBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK), ModBlockEntities.trapped_golden_chest));
	public static final DeferredBlock<Block> trapped_emerald_chest =
		reg("trapped_emerald_chest",
			() -> new ModTrappedChestBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.EMERALD_BLOCK), ModBlockEntities.trapped_emerald_chest));
	public static final DeferredBlock<Block> trapped_diamond_chest =
		reg("trapped_diamond_chest",
			() -> new ModTrappedChestBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DIAMOND_BLOCK), ModBlockEntities.trapped_diamond_chest));
	/**
	 * Mirrors the plain netherite chest: noOcclusion and the extra true argument.
	 */
	public static final DeferredBlock<Block> trapped_netherite_chest =
		reg("trapped_netherite_chest",
			() -> new ModTrappedChestBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERITE_BLOCK).noOcclusion(), ModBlockEntities.trapped_netherite_chest, true));
}
