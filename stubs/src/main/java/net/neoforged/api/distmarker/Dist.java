// Stand-in for NeoForge's loader, FancyModLoader.
package net.neoforged.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
