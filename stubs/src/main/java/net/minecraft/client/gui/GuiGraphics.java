// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<ResourceLocation> drawn = new ArrayList<>();

	/**
	 * Records nothing, so only textured draws show up in drawn.
	 */
	public void fill(int minX, int minY, int maxX, int maxY, int color) {}
	public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { drawn.add(Minecraft.getInstance().getTextureManager().getTexture(texture)); }
	public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) { drawn.add(sprite); }
}
