/*
 * Subscribes client-only handlers that hand layer and renderer registration to ModBlockEntities.
 * For each entry in ModChestItemRenderer.items, it registers an item extension whose custom
 * renderer draws that chest as an item.
 */
package net.norvebex.chestification.core;

import net.norvebex.chestification.block.renderer.ModChestItemRenderer;
import net.norvebex.chestification.registry.ModBlockEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(modid = "chestification", value = Dist.CLIENT)
public class ClientEvents {
    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        ModBlockEntities.RegisterLayers(event);
    }

    @SubscribeEvent
    public static void registerBER(EntityRenderersEvent.RegisterRenderers event) {
        ModBlockEntities.RegisterBER(event);
    }

    @SubscribeEvent
    public static void onRegisterExtensions(RegisterClientExtensionsEvent event) {
        // Fetched once when the event fires and shared by every renderer the lambdas create.
        BlockEntityRenderDispatcher dispatcher = Minecraft.getInstance().getBlockEntityRenderDispatcher();
        EntityModelSet model_set = Minecraft.getInstance().getEntityModels();
        ModChestItemRenderer.items.forEach((item, factory) -> event.registerItem(
                new IClientItemExtensions() {
                    @Override
                    public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                        // Each call makes a new renderer with a new chest entity placed at the
                        // origin.
                        return new ModChestItemRenderer(dispatcher, model_set, factory.apply(BlockPos.ZERO));
                    }
                }, item.get()));
    }

}
