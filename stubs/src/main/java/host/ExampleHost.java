// Stand-in: an example host doing the game's and the loader's part.
package host;

import com.google.gson.*;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.ints.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.registries.*;
import net.norvebex.chestification.Chestification;
import net.norvebex.chestification.core.*;
import net.norvebex.chestification.registry.ModScreens;

/** Starts the mod once per run, as the loader and the client do. */
public class ExampleHost {
	/** In the game's order. */
	public static final List<Registry<?>> registries = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE,
		BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.MENU, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
	private static ExampleHost instance;

	public final IEventBus mod_bus = BusBuilder.builder().build();
	public final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs = new LinkedHashMap<>();
	public final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> trades = new LinkedHashMap<>();
	public final Map<ResourceLocation, IGlobalLootModifier> loot_modifiers = new LinkedHashMap<>();
	public final List<String> loot_errors = new ArrayList<>();

	/** Later calls return the host that the first one started. */
	public static synchronized ExampleHost start(String... mods) {
		if (instance == null) instance = new ExampleHost(mods);
		return instance;
	}

	private ExampleHost(String... mods) {
		Set<String> loaded = new HashSet<>(Arrays.asList(mods));
		loaded.add(Chestification.id);
		ModList.of(loaded);
		new Chestification(mod_bus, new ModContainer() {});
		// Each @EventBusSubscriber on the bus its events are posted on.
		mod_bus.register(ClientEvents.class);
		mod_bus.register(ModScreens.class);
		NeoForge.EVENT_BUS.register(Events.class);

		for (Registry<?> registry : registries) mod_bus.post(new RegisterEvent(registry));

		mod_bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		mod_bus.post(new EntityRenderersEvent.RegisterRenderers());
		mod_bus.post(new RegisterClientExtensionsEvent());
		mod_bus.post(new RegisterMenuScreensEvent());

		// Each tab starts with only these vanilla items, where the game's tab already lists many
		// more.
		build_tab(CreativeModeTabs.FUNCTIONAL_BLOCKS, Items.CHEST, Items.BARREL);
		build_tab(CreativeModeTabs.REDSTONE_BLOCKS, Items.CHEST, Items.TRAPPED_CHEST, Items.HOPPER);
		// Trades are gathered for these two professions only, while NeoForge posts the event once
		// for every profession.
		for (VillagerProfession profession : List.of(VillagerProfession.TOOLSMITH, VillagerProfession.FARMER)) build_trades(profession);
		load_loot_modifiers();
	}

	private void build_tab(ResourceKey<CreativeModeTab> tab, Item... vanilla) {
		List<ItemStack> entries = Arrays.stream(vanilla).map(ItemStack::new).collect(Collectors.toCollection(ArrayList::new));
		mod_bus.post(new BuildCreativeModeTabContentsEvent(tab, entries));
		tabs.put(tab, entries);
	}

	private void build_trades(VillagerProfession profession) {
		Int2ObjectMap<List<VillagerTrades.ItemListing>> levels = new Int2ObjectOpenHashMap<>();
		for (int level = 1; level <= 5; level++) levels.put(level, new ArrayList<>());
		NeoForge.EVENT_BUS.post(new VillagerTradesEvent(levels, profession));
		trades.put(profession, levels);
	}

	/** As NeoForge does: one that fails is left out. */
	private void load_loot_modifiers() {
		try {
			// Lists from every jar on the class path are merged here, and a replace flag in a list
			// is ignored, where NeoForge's loader honours it.
			for (URL list : Collections.list(ExampleHost.class.getClassLoader().getResources("data/neoforge/loot_modifiers/global_loot_modifiers.json"))) {
				for (JsonElement entry : read(list).getAsJsonArray("entries")) {
					ResourceLocation id = ResourceLocation.parse(entry.getAsString());
					try {
						JsonObject json = read(ExampleHost.class.getResource("/data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json"));
						ResourceLocation type = ResourceLocation.parse(json.get("type").getAsString());
						MapCodec<? extends IGlobalLootModifier> codec = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(type);
						if (codec == null) throw new IllegalStateException("Unknown loot modifier type " + type);
						loot_modifiers.put(id, codec.decode(json).getOrThrow());
					}
					catch (RuntimeException | IOException e) {
						loot_errors.add("Could not decode loot modifier " + id + ": " + e.getMessage());
					}
				}
			}
		}
		catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static JsonObject read(URL url) throws IOException {
		if (url == null) throw new IOException("no such file");
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) { return JsonParser.parseReader(reader).getAsJsonObject(); }
	}

	/** The table's own items, then the loot modifiers applied. */
	public ObjectArrayList<ItemStack> roll(ResourceLocation table, ItemStack... generated) {
		ObjectArrayList<ItemStack> loot = new ObjectArrayList<>(generated);
		// The context carries only the table id, while the game's context also holds the level,
		// the random source and the loot parameters.
		LootContext context = new LootContext(table);
		for (IGlobalLootModifier modifier : loot_modifiers.values()) loot = modifier.apply(loot, context);
		return loot;
	}

	/** Mod ids given as arguments (such as quark) are marked loaded. */
	public static void main(String[] args) {
		ExampleHost host = start(args);
		System.out.println("Quark loaded: " + ModList.get().isLoaded("quark"));
		for (Registry<?> registry : registries)
			for (ResourceLocation id : registry.keySet())
				if (id.getNamespace().equals(Chestification.id)) System.out.println("Registered " + registry.key().location() + " " + id);
		host.tabs.forEach((tab, entries) -> System.out.println("Tab " + tab.location() + ": " + entries));
		for (VillagerTrades.ItemListing listing : host.trades.get(VillagerProfession.TOOLSMITH).get(2)) {
			MerchantOffer offer = listing.getOffer(null, null);
			System.out.println("Toolsmith level 2: " + offer.getCostA() + " + " + offer.getCostB() + " -> " + offer.getResult()
				+ " (" + offer.getMaxUses() + " use, " + offer.getXp() + " xp, price multiplier " + offer.getPriceMultiplier() + ")");
		}
	}
}
