// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** Finds a texture of Chestification's namespace on the classpath; where the game would show it missing, this refuses it. */
public class TextureManager {
	public ResourceLocation getTexture(ResourceLocation path) {
		if (path.getNamespace().equals("chestification") && TextureManager.class.getResource("/assets/chestification/" + path.getPath()) == null)
			throw new IllegalStateException("Missing texture " + path);
		return path;
	}
}
