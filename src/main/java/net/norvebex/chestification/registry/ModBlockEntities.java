/*
 * Registers ten block entity types under the "chestification" namespace, one for each chest block
 * in ModBlocks, plain and trapped in five materials. Register must attach the deferred register to
 * an event bus before any entry exists. Each type is built lazily by its supplier, so the matching
 * ModBlocks entry is looked up only when the type is created. On the client, RegisterBER gives all
 * ten types the same ModChestRenderer, and RegisterLayers adds a main, right and left model layer
 * for each of the five materials, with no separate layers for the trapped types.
 */
package net.norvebex.chestification.registry;

import java.util.function.Supplier;

import net.norvebex.chestification.block.entity.DiamondChestEntity;
import net.norvebex.chestification.block.entity.EmeraldChestEntity;
import net.norvebex.chestification.block.entity.GoldenChestEntity;
import net.norvebex.chestification.block.entity.IronChestEntity;
import net.norvebex.chestification.block.entity.NetheriteChestEntity;
import net.norvebex.chestification.block.entity.TrappedDiamondChestEntity;
import net.norvebex.chestification.block.entity.TrappedEmeraldChestEntity;
import net.norvebex.chestification.block.entity.TrappedGoldenChestEntity;
import net.norvebex.chestification.block.entity.TrappedIronChestEntity;
import net.norvebex.chestification.block.entity.TrappedNetheriteChestEntity;
import net.norvebex.chestification.block.renderer.ModChestRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities
{
	/**
	 * Single deferred register that every block entity type in this class is added to.
	 */
	public static final DeferredRegister<BlockEntityType<?>> reg =
		DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "chestification");

	/**
	 * Entries are only created once the register is attached to the given bus.
	 */
	public static void Register(IEventBus bus) { reg.register(bus); }

	/**
	 * Keeps each field typed to its own entity class instead of the wildcard type of the register.
	 */
	private static <T extends BlockEntity> Supplier<BlockEntityType<T>> reg(String name, Supplier<BlockEntityType<T>> value)
	{ return reg.register(name, value); }

	/**
	 * The lambda defers ModBlocks.iron_chest.get() until the type is built; build(null) passes no
	 * data-fixer type.
	 */
	public static final Supplier<BlockEntityType<IronChestEntity>> iron_chest =
		reg("iron_chest",
			() -> BlockEntityType.Builder.of(IronChestEntity::new, ModBlocks.iron_chest.get()).build(null));
	public static final Supplier<BlockEntityType<GoldenChestEntity>> golden_chest =
		reg("golden_chest",
			() -> BlockEntityType.Builder.of(GoldenChestEntity::new, ModBlocks.golden_chest.get()).build(null));
	public static final Supplier<BlockEntityType<EmeraldChestEntity>> emerald_chest =
		reg("emerald_chest",
			() -> BlockEntityType.Builder.of(EmeraldChestEntity::new, ModBlocks.emerald_chest.get()).build(null));
	public static final Supplier<BlockEntityType<DiamondChestEntity>> diamond_chest =
		reg("diamond_chest",
			() -> BlockEntityType.Builder.of(DiamondChestEntity::new, ModBlocks.diamond_chest.get()).build(null));
	public static final Supplier<BlockEntityType<NetheriteChestEntity>> netherite_chest =
		reg("netherite_chest",
			() -> BlockEntityType.Builder.of(NetheriteChestEntity::new, ModBlocks.netherite_chest.get()).build(null));

	/**
	 * Trapped chests get their own entity classes and types, bound to the trapped blocks.
	 */
	public static final Supplier<BlockEntityType<TrappedIronChestEntity>> trapped_iron_chest =
		reg("trapped_iron_chest",
			() -> BlockEntityType.Builder.of(TrappedIronChestEntity::new, ModBlocks.trapped_iron_chest.get()).build(null));
	public static final Supplier<BlockEntityType<TrappedGoldenChestEntity>> trapped_golden_chest =
		reg("trapped_golden_chest",
			() -> BlockEntityType.Builder.of(TrappedGoldenChestEntity::new, ModBlocks.trapped_golden_chest.get()).build(null));
	public static final Supplier<BlockEntityType<TrappedEmeraldChestEntity>> trapped_emerald_chest =
		reg("trapped_emerald_chest",
			() -> BlockEntityType.Builder.of(TrappedEmeraldChestEntity::new, ModBlocks.trapped_emerald_chest.get()).build(null));
	public static final Supplier<BlockEntityType<TrappedDiamondChestEntity>> trapped_diamond_chest =
		reg("trapped_diamond_chest",
			() -> BlockEntityType.Builder.of(TrappedDiamondChestEntity::new, ModBlocks.trapped_diamond_chest.get()).build(null));
	public static final Supplier<BlockEntityType<TrappedNetheriteChestEntity>> trapped_netherite_chest =
		reg("trapped_netherite_chest",
			() -> BlockEntityType.Builder.of(TrappedNetheriteChestEntity::new, ModBlocks.trapped_netherite_chest.get()).build(null));

	/**
	 * Client-only; get() resolves each registered type, and ModChestRenderer::new is the renderer
	 * factory used for every chest type.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void RegisterBER(EntityRenderersEvent.RegisterRenderers event)
	{
		event.registerBlockEntityRenderer(iron_chest.get(), ModChestRenderer::new);
		event.registerBlockEntityRenderer(golden_chest.get(), ModChestRenderer::new);
		event.registerBlockEntityRenderer(emerald_chest.get(), ModChestRenderer::new);
		event.registerBlockEntityRenderer(diamond_chest.get(), ModChestRenderer::new);
		event.registerBlockEntityRenderer(netherite_chest.get(), ModChestRenderer::new);

		// Trapped types use the same renderer class as the plain ones.
		event.registerBlockEntityRenderer(trapped_iron_chest.get(), ModChestRenderer::new);
		event.registerBlockEntityRenderer(trapped_golden_chest.get(), ModChestRenderer::new);
		event.registerBlockEntityRenderer(trapped_emerald_chest.get(), ModChestRenderer::new);
		event.registerBlockEntityRenderer(trapped_diamond_chest.get(), ModChestRenderer::new);
		event.registerBlockEntityRenderer(trapped_netherite_chest.get(), ModChestRenderer::new);
	}
	/**
	 * Client-only; each material has three layers, a whole chest plus a right and a left half, and
	 * each layer's shape comes from a ModChestRenderer factory method.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void RegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event)
	{
		event.registerLayerDefinition(ModModelLayers.iron_chest, ModChestRenderer::iron_model);
		event.registerLayerDefinition(ModModelLayers.iron_chest_right, ModChestRenderer::iron_right_model);
		event.registerLayerDefinition(ModModelLayers.iron_chest_left, ModChestRenderer::iron_left_model);

		event.registerLayerDefinition(ModModelLayers.golden_chest, ModChestRenderer::golden_model);
		event.registerLayerDefinition(ModModelLayers.golden_chest_right, ModChestRenderer::golden_right_model);
		event.registerLayerDefinition(ModModelLayers.golden_chest_left, ModChestRenderer::golden_left_model);

		event.registerLayerDefinition(ModModelLayers.emerald_chest, ModChestRenderer::emerald_model);
		event.registerLayerDefinition(ModModelLayers.emerald_chest_right, ModChestRenderer::emerald_right_model);
		event.registerLayerDefinition(ModModelLayers.emerald_chest_left, ModChestRenderer::emerald_left_model);

		event.registerLayerDefinition(ModModelLayers.diamond_chest, ModChestRenderer::diamond_model);
		event.registerLayerDefinition(ModModelLayers.diamond_chest_right, ModChestRenderer::diamond_right_model);
		event.registerLayerDefinition(ModModelLayers.diamond_chest_left, ModChestRenderer::diamond_left_model);

		// The five materials share one pattern, so a new material needs three more lines here and
		// three locations in ModModelLayers.
		event.registerLayerDefinition(ModModelLayers.netherite_chest, ModChestRenderer::netherite_model);
		event.registerLayerDefinition(ModModelLayers.netherite_chest_right, ModChestRenderer::netherite_right_model);
		event.registerLayerDefinition(ModModelLayers.netherite_chest_left, ModChestRenderer::netherite_left_model);
	}
}
