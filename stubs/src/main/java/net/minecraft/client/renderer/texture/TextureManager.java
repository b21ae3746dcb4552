// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** Refuses a missing chestification texture, which the game would show missing. */
public class TextureManager {
	public ResourceLocation getTexture(ResourceLocation path) {
		if (path.getNamespace().equals("chestification") && TextureManager.class.getResource("/assets/chestification/" + path.getPath()) == null)
			throw new IllegalStateException("Missing texture " + path);
		return path;
	}
}
