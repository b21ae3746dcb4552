// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import org.joml.Quaternionf;

public final class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void render(PoseStack pose, VertexConsumer buffer, int light, int overlay) {
		pose.pushPose();
		pose.translate(x / 16, y / 16, z / 16);
		pose.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		for (Cube cube : cubes) cube.compile(pose.last(), buffer);
		for (ModelPart child : children.values()) child.render(pose, buffer, light, overlay);
		pose.popPose();
	}

	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		public void compile(PoseStack.Pose pose, VertexConsumer buffer) {
			// Adds only the eight corners of the box, with no faces, texture coordinates or light,
			// unlike the game.
			for (int i = 0; i < 8; i++)
				buffer.addVertex(pose.pose(), ((i & 1) == 0 ? minX : maxX) / 16, ((i & 2) == 0 ? minY : maxY) / 16, ((i & 4) == 0 ? minZ : maxZ) / 16);
		}
	}
}
