// Stand-in for NeoForge's loader, FancyModLoader.
package net.neoforged.fml;

public abstract class ModContainer {}
