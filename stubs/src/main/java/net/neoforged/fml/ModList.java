// Stand-in for NeoForge's loader, FancyModLoader.
package net.neoforged.fml;

import java.util.Set;

public class ModList {
	private static ModList instance;
	private final Set<String> mods;

	private ModList(Set<String> mods) { this.mods = mods; }

	public static ModList of(Set<String> mods) { return instance = new ModList(mods); }
	/**
	 * Gives null until of has been called, unlike the loader's, which is set at startup.
	 */
	public static ModList get() { return instance; }
	public boolean isLoaded(String modid) { return mods.contains(modid); }
}
