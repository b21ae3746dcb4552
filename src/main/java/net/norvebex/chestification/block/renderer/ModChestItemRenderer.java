/*
 * Draws chest items by rendering one held chest block entity through the block entity render
 * dispatcher. The static map links each chest item to a factory that builds the matching entity
 * with its block's default state. The client event code uses that map to create one renderer per
 * item.
 */
package net.norvebex.chestification.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Map;
import java.util.function.Function;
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
import net.norvebex.chestification.block.entity.abstr.ModChestBlockEntity;
import net.norvebex.chestification.registry.ModBlocks;
import net.norvebex.chestification.registry.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ModChestItemRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Map.of builds an immutable map, rejects duplicate keys, and has no fixed iteration order.
     * Each factory takes only the position to build the entity at.
     */
    public static final Map<Supplier<? extends Item>, Function<BlockPos, ModChestBlockEntity>> items = Map.of(
            ModItems.iron_chest, (pos) -> new IronChestEntity(pos, ModBlocks.iron_chest.get().defaultBlockState()),
            ModItems.golden_chest, (pos) -> new GoldenChestEntity(pos, ModBlocks.golden_chest.get().defaultBlockState()),
            ModItems.emerald_chest, (pos) -> new EmeraldChestEntity(pos, ModBlocks.emerald_chest.get().defaultBlockState()),
            ModItems.diamond_chest, (pos) -> new DiamondChestEntity(pos, ModBlocks.diamond_chest.get().defaultBlockState()),
            ModItems.netherite_chest, (pos) -> new NetheriteChestEntity(pos, ModBlocks.netherite_chest.get().defaultBlockState()),
            ModItems.trapped_iron_chest, (pos) -> new TrappedIronChestEntity(pos, ModBlocks.trapped_iron_chest.get().defaultBlockState()),
            ModItems.trapped_golden_chest, (pos) -> new TrappedGoldenChestEntity(pos, ModBlocks.trapped_golden_chest.get().defaultBlockState()),
            ModItems.trapped_emerald_chest, (pos) -> new TrappedEmeraldChestEntity(pos, ModBlocks.trapped_emerald_chest.get().defaultBlockState()),
            ModItems.trapped_diamond_chest, (pos) -> new TrappedDiamondChestEntity(pos, ModBlocks.trapped_diamond_chest.get().defaultBlockState()),
            ModItems.trapped_netherite_chest, (pos) -> new TrappedNetheriteChestEntity(pos, ModBlocks.trapped_netherite_chest.get().defaultBlockState())
    );

    /**
     * One entity is reused for every draw of this renderer, so its inventory never comes from the
     * stack.
     */
    private final ModChestBlockEntity chest;

    public ModChestItemRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet model_set, ModChestBlockEntity chest) {
        super(dispatcher, model_set);
        this.chest = chest;
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext ctx, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {
        // The entity is built without a level. If no client level exists yet, it stays null and
        // the next call tries again.
        if (chest.getLevel() == null) chest.setLevel(Minecraft.getInstance().level);

        // Push and pop leave the caller's pose unchanged.
        pose.pushPose();
        // Rotates half a turn about the vertical axis through the block centre: translate to the
        // centre, rotate by π, translate back. For example, corner (0,0,0) ends at (1,0,1).
        pose.translate(0.5d, 0d, 0.5d);
        pose.mulPose(Axis.YP.rotation((float) Math.PI));
        pose.translate(-0.5d, 0d, -0.5d);
        blockEntityRenderDispatcher.renderItem(chest, pose, buffer, light, overlay);
        pose.popPose();
    }

}
