// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {
	private final EntityModelSet modelSet;
	private Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers;

	public BlockEntityRenderDispatcher(EntityModelSet modelSet) { this.modelSet = modelSet; }

	public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
		if (renderers == null) renderers = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context(modelSet));
		return (BlockEntityRenderer<E>) renderers.get(blockEntity.getType());
	}

	public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack pose, MultiBufferSource buffer) {
		BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
		// Uses full brightness and no overlay, while the game takes the light from the level at
		// the block.
		if (renderer != null) renderer.render(blockEntity, partialTick, pose, buffer, 0xF000F0, 0);
	}

	public <E extends BlockEntity> boolean renderItem(E blockEntity, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {
		BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
		if (renderer == null) return true;
		renderer.render(blockEntity, 0, pose, buffer, light, overlay);
		return false;
	}
}
