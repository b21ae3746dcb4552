/*
 * The static host starts once, when this class initializes, so every test class built on it shares
 * one running mod and its registries. The name lists, concat and id together produce every chest's
 * registry name, such as trapped_iron_chest in the mod's namespace.
 */
package net.norvebex.chestification;

import host.ExampleHost;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.phys.BlockHitResult;

/** Starts the mod through the example host, and places and right-clicks chests (facing north) in a level. */
abstract class TestWorld
{
	static final ExampleHost host = ExampleHost.start();
	static final BlockPos origin = BlockPos.ZERO;
	/** Where the LEFT half of a pair whose RIGHT half is at the origin goes. */
	static final BlockPos west = new BlockPos(-1, 0, 0);

	static final List<String> plain = List.of("iron_chest", "golden_chest", "emerald_chest", "diamond_chest", "netherite_chest");
	/**
	 * Built from plain, so the trapped names keep the same order, from trapped_iron_chest to
	 * trapped_netherite_chest.
	 */
	static final List<String> trapped = plain.stream().map(name -> "trapped_" + name).toList();

	@SafeVarargs
	static List<String> concat(List<String>... lists) { return Stream.of(lists).flatMap(List::stream).toList(); }

	static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath(Chestification.id, path); }

	static ChestBlockEntity place(Level level, Block block, BlockPos pos, ChestType type)
	{
		// Overwrites any block already at pos, which lets tests reuse the same positions. The cast
		// assumes the placed block creates a ChestBlockEntity.
		level.setBlock(pos, block.defaultBlockState().setValue(ChestBlock.TYPE, type), 3);
		return (ChestBlockEntity) level.getBlockEntity(pos);
	}

	static void use(Level level, BlockPos pos, Player player)
	{
		// Calls the state's useWithoutItem directly, as an empty-hand right-click would, with a
		// hit result built from the position alone.
		level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
	}
}
