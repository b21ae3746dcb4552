// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);

	/** Records, for each texture asked for, the vertices drawn in it. */
	class BufferSource implements MultiBufferSource {
		public final Map<ResourceLocation, List<Vector3f>> drawn = new LinkedHashMap<>();

		@Override
		public VertexConsumer getBuffer(RenderType type) {
			// Also fails on a missing chestification texture, through the texture manager.
			List<Vector3f> vertices = drawn.computeIfAbsent(Minecraft.getInstance().getTextureManager().getTexture(type.texture), t -> new ArrayList<>());
			return new VertexConsumer() {
				@Override
				public VertexConsumer addVertex(float x, float y, float z) {
					vertices.add(new Vector3f(x, y, z));
					return this;
				}
			};
		}
	}
}
