// Stand-in for NeoForge's loader, FancyModLoader.
package net.neoforged.api.distmarker;

/**
 * Not kept at run time here, unlike the loader's, which has runtime retention.
 */
public @interface OnlyIn {
	Dist value();
}
