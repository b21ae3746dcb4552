// Stand-in for Minecraft 1.21.1.
package com.mojang.blaze3d.vertex;

import org.joml.*;

/** Positions only. */
public interface VertexConsumer {
	VertexConsumer addVertex(float x, float y, float z);

	default VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
		Vector3f pos = pose.transformPosition(x, y, z, new Vector3f());
		return addVertex(pos.x, pos.y, pos.z);
	}
}
