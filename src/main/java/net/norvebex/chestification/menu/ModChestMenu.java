/*
 * Builds a chest menu for any slot count, with chest slots in rows of nine and the player's 27
 * main and 9 hotbar slots below them. UpdateSlots rebuilds every slot whenever the scroll offset
 * changes, and at most six chest rows get on-screen positions. Chest slots always hold menu
 * indices 0 to slot_count-1 and player slots follow, which is the split that quickMoveStack relies
 * on. The container is told when the menu opens in the constructor and when it closes in removed.
 */
package net.norvebex.chestification.menu;

import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ModChestMenu extends AbstractContainerMenu
{
	/**
	 * Pixel distance between neighbouring slots, used for both columns and rows.
	 */
	private static final int slot_size = 18;
	/**
	 * Rows beyond this count are reached by scrolling, not shown at once.
	 */
	public static final int max_rows = 6;

	private final Inventory inv;
	private final Container container;
	private final int slot_count;
	private final int rows;
	/**
	 * First chest row shown; set_scroll keeps it within 0..getMaxScroll().
	 */
	private int scroll_offset = 0;

	public ModChestMenu(MenuType<?> type, int id, Inventory inv, Container container, int slot_count)
	{
		super(type, id);
		// Vanilla check that throws if the container holds fewer than slot_count slots.
		checkContainerSize(container, slot_count);
		this.inv = inv;
		this.container = container;
		this.slot_count = slot_count;
		// Rounds a partial row up: 100 slots gives 100 / 9.0 = 11.1, so 12 rows.
		this.rows = (int)Math.ceil(slot_count / 9.0);

		container.startOpen(inv.player);

		// Runs last because it reads rows, slot_count and container set above.
		UpdateSlots();
	}

	public Container get_container() { return container; }

	public boolean is_scrollable() { return rows > max_rows; }
	public int get_rows() { return rows; }
	/**
	 * E.g. 12 rows gives a maximum of 6; 3 rows gives 0, so no scrolling.
	 */
	public int getMaxScroll() { return Math.max(0, rows - max_rows); }
	public void set_scroll(int offset)
	{
		// E.g. an offset of 9 with 12 rows is clamped to 6.
		scroll_offset = Mth.clamp(offset, 0, getMaxScroll());
		UpdateSlots();
	}

	private void UpdateSlots()
	{
		// Clearing and re-adding in the same order keeps every slot at the same index across
		// scrolls.
		slots.clear();

		//Chest
		for (int i = 0; i < slot_count; ++i)
		{
			// E.g. i = 20 gives row 2, col 2; with scroll_offset 1 it sits in visible row 1 at x
			// 44, y 36.
			int row = i / 9;
			int col = i % 9;

			int visible_row = row - scroll_offset;
			boolean hide = visible_row < 0 || visible_row >= max_rows;

			// Rows scrolled out of view are moved far off-screen
			int x = hide ? 444444 : 8 + col * slot_size;
			int y = hide ? 444444 : 18 + visible_row * slot_size;

			addSlot(new Slot(container, i, x, y));
		}

		// Player grid sits below the visible chest rows: 3 rows gives 17 + 54 + 14 = 85, and 12
		// rows is capped at 6, giving 139.
		int inv_y = 17 + Math.min(rows, max_rows) * slot_size + 14;

		//Player: Inventory
		for (int i = 0; i < 3; ++i)
		{
			for (int ii = 0; ii < 9; ++ii)
			{
				// Player inventory indices 9 to 35 form the main grid, row i and column ii.
				addSlot(new Slot(inv, ii + i * 9 + 9, 8 + ii * slot_size, inv_y + i * slot_size));
			}
		}

		//Player: Hotbar
		for (int i = 0; i < 9; ++i) { addSlot(new Slot(inv, i, 8 + i * slot_size, inv_y + 58)); }
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index)
	{
		ItemStack result = ItemStack.EMPTY;
		// Index is the menu slot index, so values below slot_count are chest slots.
		Slot slot = slots.get(index);

		if (slot.hasItem())
		{
			ItemStack stackInSlot = slot.getItem();
			// The copy keeps what was in the slot before the move; returning EMPTY instead tells
			// the caller nothing was moved.
			result = stackInSlot.copy();

			if (index < slot_count)
			{
				// Chest to player: reverse order fills from the last slot added, so the hotbar is
				// tried first.
				if (!this.moveItemStackTo(stackInSlot, slot_count, slots.size(), true)) { return ItemStack.EMPTY; }
			}
			else
			{
				// Player to chest, from the first chest slot onward, including rows currently
				// scrolled off-screen.
				if (!this.moveItemStackTo(stackInSlot, 0, slot_count, false)) { return ItemStack.EMPTY; }
			}

			// An emptied source slot is set to EMPTY; otherwise setChanged marks the partial
			// change.
			if (stackInSlot.isEmpty()) { slot.set(ItemStack.EMPTY); }
			else { slot.setChanged(); }
		}

		return result;
	}

	@Override
	public boolean stillValid(Player player) { return container.stillValid(player); }

	@Override
	public void removed(Player player)
	{
		super.removed(player);
		// Pairs with the startOpen call in the constructor.
		container.stopOpen(player);
	}
}
