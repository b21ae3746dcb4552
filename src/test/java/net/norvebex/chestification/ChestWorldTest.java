/*
 * Runs the chest blocks end to end in one level: each test places chests with TestWorld's helpers,
 * opens them as a player, then reads the result on the server menu, on the client through
 * Minecraft's current player and screen, in recorded sounds and neighbour updates, and in what the
 * renderers draw. Tests reuse origin and west, so each place overwrites whatever an earlier step
 * left there.
 */
package net.norvebex.chestification;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.norvebex.chestification.block.entity.abstr.ModChestBlockEntity;
import net.norvebex.chestification.menu.ModChestMenu;
import net.norvebex.chestification.registry.ModBlocks;
import net.norvebex.chestification.screen.ModChestScreen;
import net.norvebex.chestification.screen.QuarkChestScreen;
import net.norvebex.chestification.util.ModLoc;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ChestWorldTest extends TestWorld
{
	/**
	 * JUnit makes a new instance for each test method, so every test starts with a fresh level and
	 * player.
	 */
	final Level level = new Level();
	final Player player = new Player(level);

	/**
	 * Casts whatever menu the client player has open, so it throws if that is some other menu
	 * type.
	 */
	static ModChestMenu client_menu() { return (ModChestMenu) Minecraft.getInstance().player.containerMenu; }
	static ModChestScreen screen() { return (ModChestScreen) Minecraft.getInstance().screen; }

	/**
	 * Places a single chest at origin, right-clicks it and returns the server-side menu the click
	 * opened.
	 */
	ModChestMenu open(Block block)
	{
		place(level, block, origin, ChestType.SINGLE);
		use(level, origin, player);
		return (ModChestMenu) player.containerMenu;
	}

	@Test
	void each_tier_opens_with_its_size_on_server_and_client()
	{
		// Nine slots per row: 36 is four rows and 81 is nine. Map.of has no fixed order, so each
		// entry closes its menu before the next one opens.
		Map.of(ModBlocks.iron_chest, 36, ModBlocks.golden_chest, 45, ModBlocks.emerald_chest, 54, ModBlocks.diamond_chest, 63, ModBlocks.netherite_chest, 81)
			.forEach((block, size) -> {
				assertEquals(size, open(block.get()).get_container().getContainerSize());
				// The client menu must report the same size as the server's, so the slot count
				// reaches the client.
				assertEquals(size, client_menu().get_container().getContainerSize());
				player.closeContainer();
			});
	}

	@Test
	void pair_opens_one_menu_titled_by_the_first_half_unless_a_lock_refuses()
	{
		ChestBlockEntity right = place(level, ModBlocks.iron_chest.get(), origin, ChestType.RIGHT);
		ChestBlockEntity left = place(level, ModBlocks.iron_chest.get(), west, ChestType.LEFT);
		use(level, west, player);
		// Two 36-slot iron halves make one 72-slot menu.
		assertEquals(72, client_menu().get_container().getContainerSize());
		assertEquals("container.chestDouble", screen().getTitle().getString());
		player.closeContainer();

		// With only the left half named, its name shows even when the right half is the one
		// clicked.
		left.setCustomName(Component.literal("Left"));
		use(level, origin, player);
		assertEquals("Left", screen().getTitle().getString());
		player.closeContainer();
		// Once both halves are named, the right half's name wins, so the right half counts as the
		// pair's first.
		right.setCustomName(Component.literal("Right"));
		use(level, west, player);
		assertEquals("Right", screen().getTitle().getString());
		player.closeContainer();

		ResourceKey<LootTable> loot = ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse("chests/simple_dungeon"));
		right.setLootTable(loot);
		left.setLootTable(loot);
		// Locking one half is enough to block the whole pair: no menu opens, and both loot tables
		// stay set, so neither half was filled from its table.
		left.lockKey = "key";
		use(level, origin, player);
		assertNull(player.containerMenu);
		assertNotNull(right.getLootTable());
		assertNotNull(left.getLootTable());
	}

	@Test
	void tall_chest_scrolls_by_menu_wheel_and_drag_keeping_slot_indices()
	{
		ModChestMenu menu = open(ModBlocks.netherite_chest.get());
		// A scroll of 10 is held at the last offset, three rows for nine rows with six shown. Row
		// three, slots 27 to 35, moves to the top at y 18, and slot 26 above it is parked at
		// 444444.
		menu.set_scroll(10);
		assertEquals(444444, menu.slots.get(26).y);
		assertEquals(18, menu.slots.get(27).y);
		// Scrolling only moves slots on screen; menu slot i still maps to container slot i.
		for (int i = 0; i < 81; i++) assertEquals(i, menu.slots.get(i).getContainerSlot());
		// A negative scroll is held at zero, so row zero returns to the top. Slot 54, the first of
		// row seven and the first hidden below the shown rows, is parked by its x instead.
		menu.set_scroll(-1);
		assertEquals(18, menu.slots.get(0).y);
		assertEquals(444444, menu.slots.get(54).x);

		// One wheel notch down scrolls the client menu by one row, which brings slot 9 to the top.
		screen().mouseScrolled(0, 0, 0, -1);
		assertEquals(18, client_menu().slots.get(9).y);
		// The 194-wide, 222-high screen sits at 116, 9 of the 427×240 window; its scroll bar at x 174.
		screen().mouseClicked(116 + 180, 9 + 30, 0);
		screen().mouseDragged(116 + 180, 9 + 200, 0, 0, 0);
		assertEquals(18, client_menu().slots.get(27).y);

		GuiGraphics graphics = new GuiGraphics();
		screen().render(graphics, 0, 0, 0);
		// A scrolling chest draws the mod's scroll texture among its draws.
		assertTrue(graphics.drawn.contains(ResourceLocation.parse("chestification:textures/gui/container/chest_scroll.png")));
	}

	@Test
	void six_rows_or_fewer_do_not_scroll_and_draw_the_vanilla_background()
	{
		// Emerald's 54 slots are exactly six rows, so the wheel leaves slot 0 at the top.
		open(ModBlocks.emerald_chest.get());
		screen().mouseScrolled(0, 0, 0, -1);
		assertEquals(18, client_menu().slots.get(0).y);
		GuiGraphics graphics = new GuiGraphics();
		screen().render(graphics, 0, 0, 0);
		// The non-scrolling screen draws vanilla's six-row chest background first.
		assertEquals(ResourceLocation.parse("textures/gui/container/generic_54.png"), graphics.drawn.get(0));
	}

	@Test
	void quark_loaded_gives_the_quark_screen()
	{
		try
		{
			// Replaces the loaded mod set. Posting the event again makes the screen registration
			// run against the new set.
			ModList.of(Set.of(Chestification.id, "quark"));
			host.mod_bus.post(new RegisterMenuScreensEvent());
			open(ModBlocks.iron_chest.get());
			assertInstanceOf(QuarkChestScreen.class, screen());
		}
		finally
		{
			// Restores the mod set and the screens, since later tests share the static host and
			// expect the plain screen.
			ModList.of(Set.of(Chestification.id));
			host.mod_bus.post(new RegisterMenuScreensEvent());
		}
	}

	@Test
	void shift_click_moves_between_chest_and_inventory()
	{
		ModChestMenu menu = open(ModBlocks.iron_chest.get());
		ChestBlockEntity chest = (ChestBlockEntity) level.getBlockEntity(origin);
		chest.setItem(0, new ItemStack(Items.EMERALD, 10));
		// Moves from the chest fill the inventory in reverse, so ten emeralds from chest slot 0
		// land in the last hotbar slot, inventory index 8.
		menu.quickMoveStack(player, 0);
		assertTrue(chest.getItem(0).isEmpty());
		assertEquals(10, player.getInventory().getItem(8).getCount());

		// Menu slot 36 is inventory slot 9, the first after the 36 chest slots. Its 64 emeralds
		// top chest slot 0 up from 60 to 64 and put the other 60 into chest slot 1, which empties
		// the inventory slot.
		chest.setItem(0, new ItemStack(Items.EMERALD, 60));
		player.getInventory().setItem(9, new ItemStack(Items.EMERALD, 64));
		menu.quickMoveStack(player, 36);
		assertEquals(64, chest.getItem(0).getCount());
		assertEquals(60, chest.getItem(1).getCount());
		assertTrue(player.getInventory().getItem(9).isEmpty());

		// With all 36 chest slots full nothing can move: the returned stack is empty and the five
		// emeralds stay put.
		for (int i = 0; i < 36; i++) chest.setItem(i, new ItemStack(Items.EMERALD, 64));
		player.getInventory().setItem(9, new ItemStack(Items.EMERALD, 5));
		assertTrue(menu.quickMoveStack(player, 36).isEmpty());
		assertEquals(5, player.getInventory().getItem(9).getCount());
	}

	@Test
	void pair_sounds_once_from_its_centre_and_counts_viewers_on_both_halves()
	{
		ChestBlockEntity right = place(level, ModBlocks.golden_chest.get(), origin, ChestType.RIGHT);
		ChestBlockEntity left = place(level, ModBlocks.golden_chest.get(), west, ChestType.LEFT);
		Player second = new Player(level);
		use(level, origin, player);
		use(level, west, second);
		// Two players opening either half of a golden pair produce a single open sound.
		assertEquals(1, level.sounds.size());
		Level.PlayedSound sound = level.sounds.get(0);
		assertEquals("chestification:block.chestification.metal_chest.open", sound.sound().value().getLocation().toString());
		// The sound plays at the pair's centre: x 0 is the shared edge of the halves at x -1 and x
		// 0, and z 0.5 is the middle of both blocks.
		assertEquals(0.0, sound.x());
		assertEquals(0.5, sound.z());
		assertEquals(0.5f, sound.volume());
		// A volume of 0.5 and a pitch between 0.9 and 1.0.
		assertTrue(sound.pitch() >= 0.9f && sound.pitch() <= 1.0f);
		// The two 45-slot halves make 90 slots, ten rows, so the pair's menu scrolls.
		assertTrue(((ModChestMenu) player.containerMenu).is_scrollable());

		// recheckOpen recounts viewers. Each half then reports both players, because both menus
		// view the whole pair; a position with no chest counts zero.
		right.recheckOpen();
		left.recheckOpen();
		assertEquals(2, ModChestBlockEntity.get_open_count(level, origin));
		assertEquals(2, ModChestBlockEntity.get_open_count(level, west));
		assertEquals(0, ModChestBlockEntity.get_open_count(level, new BlockPos(5, 0, 0)));

		player.closeContainer();
		second.closeContainer();
		// Closing both menus adds only one close sound, and the viewer count falls back to zero.
		assertEquals(2, level.sounds.size());
		assertEquals("chestification:block.chestification.metal_chest.close", level.sounds.get(1).sound().value().getLocation().toString());
		assertEquals(0, ModChestBlockEntity.get_open_count(level, origin));
	}

	/**
	 * Places the chest at origin, replacing what was there, and returns the bounds of its shape.
	 */
	static AABB shape(Level level, Block block, ChestType type)
	{
		place(level, block, origin, type);
		return level.getBlockState(origin).getShape(level, origin).bounds();
	}

	@Test
	void shapes_are_narrow_for_emerald_full_for_netherite_and_vanilla_otherwise()
	{
		// Emerald's inset of 2 gives 2/16 to 14/16 across and full height 1; the trapped variant
		// shares the shape.
		assertEquals(new AABB(2 / 16d, 0, 2 / 16d, 14 / 16d, 1, 14 / 16d), shape(level, ModBlocks.trapped_emerald_chest.get(), ChestType.SINGLE));
		// A right half at origin reaches x 0, its edge toward the left half at west.
		assertEquals(new AABB(0, 0, 2 / 16d, 14 / 16d, 1, 14 / 16d), shape(level, ModBlocks.emerald_chest.get(), ChestType.RIGHT));
		assertEquals(Shapes.block().bounds(), shape(level, ModBlocks.netherite_chest.get(), ChestType.LEFT));
		// Diamond keeps the vanilla chest box: 1/16 to 15/16 across and 14/16 high.
		assertEquals(new AABB(1 / 16d, 0, 1 / 16d, 15 / 16d, 14 / 16d, 15 / 16d), shape(level, ModBlocks.diamond_chest.get(), ChestType.SINGLE));
	}

	@Test
	void trapped_chest_signals_its_viewer_count_and_updates_below()
	{
		// Each viewer adds one to the signal. Strong power answers only when the direction is UP,
		// and every open updates origin and then the block below, so two opens log four entries.
		place(level, ModBlocks.trapped_iron_chest.get(), origin, ChestType.SINGLE);
		BlockState state = level.getBlockState(origin);
		Player second = new Player(level);
		use(level, origin, player);
		assertEquals(1, state.getSignal(level, origin, Direction.NORTH));
		use(level, origin, second);
		assertEquals(2, state.getSignal(level, origin, Direction.NORTH));
		assertEquals(2, state.getDirectSignal(level, origin, Direction.UP));
		assertEquals(0, state.getDirectSignal(level, origin, Direction.NORTH));
		assertEquals(List.of(origin, origin.below(), origin, origin.below()), level.neighborUpdates);
		player.closeContainer();
		second.closeContainer();
		assertEquals(0, state.getSignal(level, origin, Direction.NORTH));
		// The two closes log four more updates, making eight.
		assertEquals(8, level.neighborUpdates.size());

		// The trapped emerald keeps the plain emerald's 54 slots.
		assertEquals(54, open(ModBlocks.trapped_emerald_chest.get()).get_container().getContainerSize());
		open(ModBlocks.iron_chest.get());
		// Placing a plain iron chest over the trapped one leaves a state that is no signal source
		// and gives 0.
		assertFalse(level.getBlockState(origin).isSignalSource());
		assertEquals(0, level.getBlockState(origin).getSignal(level, origin, Direction.NORTH));
	}

	/**
	 * Renders through the dispatcher at partial tick 0 into a fresh buffer, checks that exactly
	 * one texture was drawn, and returns that texture's vertices after the pose has moved them.
	 */
	static List<Vector3f> render(ModChestBlockEntity chest, String texture)
	{
		MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
		Minecraft.getInstance().getBlockEntityRenderDispatcher().render(chest, 0, new PoseStack(), buffer);
		assertEquals(Set.of(ModLoc.get("textures/entity/chest/" + texture + ".png")), buffer.drawn.keySet());
		return buffer.drawn.values().iterator().next();
	}

	@Test
	void each_chest_renders_in_its_texture_and_material_model_with_the_lid_following_viewers()
	{
		// For each chest, the x span of its drawn vertices matches its inset: netherite 0 to 1,
		// emerald 2/16 to 14/16, the rest 1/16 to 15/16. The texture name drops _chest, as in
		// trapped_iron.
		for (String name : concat(plain, trapped))
		{
			ModChestBlockEntity chest = (ModChestBlockEntity) place(level, BuiltInRegistries.BLOCK.get(id(name)), origin, ChestType.SINGLE);
			float inset = name.contains("netherite") ? 0 : name.contains("emerald") ? 2 : 1;
			List<Vector3f> drawn = render(chest, name.replace("_chest", ""));
			assertEquals(inset / 16, drawn.stream().map(v -> v.x).min(Float::compare).get(), 1e-5);
			assertEquals(1 - inset / 16, drawn.stream().map(v -> v.x).max(Float::compare).get(), 1e-5);
		}
		place(level, ModBlocks.diamond_chest.get(), origin, ChestType.RIGHT);
		ModChestBlockEntity left = (ModChestBlockEntity) place(level, ModBlocks.diamond_chest.get(), west, ChestType.LEFT);
		// A left half reaches x 1, the block edge toward its right half at origin, and it draws
		// the diamond_left texture.
		assertEquals(1, render(left, "diamond_left").stream().map(v -> v.x).max(Float::compare).get(), 1e-5);
		use(level, west, player);
		// Once the chest is open, the lid tilts up past the block top, so some vertex rises above
		// y 1.
		assertTrue(render(left, "diamond_left").stream().anyMatch(v -> v.y > 1));
	}

	@Test
	void chest_items_render_as_their_chests()
	{
		for (String name : concat(plain, trapped))
		{
			Item item = BuiltInRegistries.ITEM.get(id(name));
			MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
			// Each chest item's custom renderer draws in its own chest texture, trapped ones
			// included.
			IClientItemExtensions.of(item).getCustomRenderer().renderByItem(new ItemStack(item), ItemDisplayContext.NONE, new PoseStack(), buffer, 0xF000F0, 0);
			assertEquals(Set.of(ModLoc.get("textures/entity/chest/" + name.replace("_chest", "") + ".png")), buffer.drawn.keySet());
		}
	}
}
