// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state.properties;

/**
 * Compared by identity, unlike Minecraft's, which compares by name and value class.
 */
public class Property<T> {
	private final String name;

	public Property(String name) { this.name = name; }

	@Override public String toString() { return name; }
}
