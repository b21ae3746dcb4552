// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

/** Only the id of the table rolled (NeoForge's addition) is kept. */
public class LootContext {
	private final ResourceLocation queriedLootTableId;

	public LootContext(ResourceLocation queriedLootTableId) { this.queriedLootTableId = queriedLootTableId; }

	public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
}
