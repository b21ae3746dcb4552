// Stand-in for Minecraft 1.21.1.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.*;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() { poses.add(new Pose(new Matrix4f())); }

	/**
	 * Keeps no normal matrix, unlike Minecraft's PoseStack.Pose.
	 */
	public record Pose(Matrix4f pose) {}

	public Pose last() { return poses.getLast(); }
	public void pushPose() { poses.addLast(new Pose(new Matrix4f(last().pose()))); }
	public void popPose() { poses.removeLast(); }
	public void translate(double x, double y, double z) { last().pose().translate((float) x, (float) y, (float) z); }
	public void mulPose(Quaternionf rotation) { last().pose().rotate(rotation); }
}
