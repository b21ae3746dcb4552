// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;

/** Text, shown here by its literal string or its translation key (no languages are loaded). */
public interface Component {
	String getString();

	static Component literal(String text) { return () -> text; }
	static Component translatable(String key) { return () -> key; }
}
