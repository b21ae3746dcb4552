// Stand-in for Minecraft 1.21.1.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Already in a world, with its own player. */
public class Minecraft {
	private static final Minecraft instance = new Minecraft();

	public final Level level = new Level();
	public final Player player = new Player(level);
	public Screen screen;
	private final TextureManager textureManager = new TextureManager();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher(entityModels);

	public static Minecraft getInstance() { return instance; }

	/** The GUI-scaled size of an 854×480 window. */
	public void setScreen(Screen screen) {
		this.screen = screen;
		// A null screen throws here, where the game's setScreen takes null to close the current
		// screen.
		screen.init(this, 427, 240);
	}

	public TextureManager getTextureManager() { return textureManager; }
	public EntityModelSet getEntityModels() { return entityModels; }
	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
}
