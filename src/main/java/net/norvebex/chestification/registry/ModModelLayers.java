/*
 * Builds client-only model layer locations for the five chest materials. Each material gets three
 * locations, a whole chest plus a right and a left half, all using the layer name "main". They are
 * the keys that ModBlockEntities.RegisterLayers pairs with model factories, so a location here has
 * a shape only once it is registered there.
 */
package net.norvebex.chestification.registry;

import net.norvebex.chestification.util.ModLoc;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModModelLayers
{
	/**
	 * Pairs the location from ModLoc.get(path) with a layer name.
	 */
	private static ModelLayerLocation reg(String path, String layer)
	{ return new ModelLayerLocation(ModLoc.get(path), layer); }

	/**
	 * Shortcut for the default "main" layer name.
	 */
	private static ModelLayerLocation reg(String path)
	{ return reg(path, "main"); }

	/**
	 * Path names match the registry names used in ModBlocks and ModBlockEntities.
	 */
	public static final ModelLayerLocation iron_chest = reg("iron_chest");
	public static final ModelLayerLocation iron_chest_right = reg("iron_chest_right");
	public static final ModelLayerLocation iron_chest_left = reg("iron_chest_left");

	public static final ModelLayerLocation golden_chest = reg("golden_chest");
	public static final ModelLayerLocation golden_chest_right = reg("golden_chest_right");
	public static final ModelLayerLocation golden_chest_left = reg("golden_chest_left");

	public static final ModelLayerLocation emerald_chest = reg("emerald_chest");
	public static final ModelLayerLocation emerald_chest_right = reg("emerald_chest_right");
	public static final ModelLayerLocation emerald_chest_left = reg("emerald_chest_left");

	public static final ModelLayerLocation diamond_chest = reg("diamond_chest");
	public static final ModelLayerLocation diamond_chest_right = reg("diamond_chest_right");
	public static final ModelLayerLocation diamond_chest_left = reg("diamond_chest_left");

	public static final ModelLayerLocation netherite_chest = reg("netherite_chest");
	public static final ModelLayerLocation netherite_chest_right = reg("netherite_chest_right");
	public static final ModelLayerLocation netherite_chest_left = reg("netherite_chest_left");
}
