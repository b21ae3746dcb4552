// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;

/** Base classes folded in; the vanilla chest's own parts left out. */
public abstract class ChestBlockEntity extends BlockEntity implements Container, MenuProvider {
	private NonNullList<ItemStack> items = NonNullList.withSize(27, ItemStack.EMPTY);
	/**
	 * Starts null here and must be set by a subclass; Minecraft's chest block entity builds its
	 * own counter.
	 */
	public ContainerOpenersCounter openersCounter;
	private Component name;
	/** The game reads it from the "Lock" tag; while set, players are refused. */
	public String lockKey = "";
	private ResourceKey<LootTable> lootTable;

	protected ChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	protected void setItems(NonNullList<ItemStack> items) { this.items = items; }
	@Override public ItemStack getItem(int slot) { return items.get(slot); }
	@Override public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }

	public void setCustomName(Component name) { this.name = name; }
	public boolean hasCustomName() { return name != null; }
	@Override public Component getDisplayName() { return name != null ? name : Component.translatable("container.chest"); }
	/**
	 * Minecraft also admits a player whose main-hand item's custom name matches the key, and warns
	 * a refused player that it is locked.
	 */
	public boolean canOpen(Player player) { return lockKey.isEmpty(); }

	public ResourceKey<LootTable> getLootTable() { return lootTable; }
	public void setLootTable(ResourceKey<LootTable> lootTable) { this.lootTable = lootTable; }
	/** The table is used up; rolling it into the items is left out. */
	public void unpackLootTable(Player player) { lootTable = null; }

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
		if (!canOpen(player)) return null;
		unpackLootTable(inventory.player);
		return createMenu(id, inventory);
	}

	protected abstract AbstractContainerMenu createMenu(int id, Inventory inventory);

	/**
	 * Minecraft skips spectators and removed block entities here and in stopOpen.
	 */
	@Override public void startOpen(Player player) { openersCounter.incrementOpeners(player, getLevel(), getBlockPos(), getBlockState()); }
	@Override public void stopOpen(Player player) { openersCounter.decrementOpeners(player, getLevel(), getBlockPos(), getBlockState()); }
	public void recheckOpen() { openersCounter.recheckOpeners(getLevel(), getBlockPos(), getBlockState()); }

	/** The lid's block event is left out: getOpenNess reads the viewers. */
	protected void signalOpenCount(Level level, BlockPos pos, BlockState state, int count, int openCount) {}

	public float getOpenNess(float partialTicks) { return openersCounter.getOpenerCount() > 0 ? 1 : 0; }
}
