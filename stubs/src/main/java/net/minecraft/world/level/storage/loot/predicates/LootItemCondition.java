// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
	/** Only NeoForge's neoforge:loot_table_id. */
	Codec<LootItemCondition> DIRECT_CODEC = json -> {
		JsonObject condition = json.getAsJsonObject();
		if (!"neoforge:loot_table_id".equals(condition.get("condition").getAsString())) return DataResult.error(() -> "Unknown condition type in " + condition);
		ResourceLocation table = ResourceLocation.parse(condition.get("loot_table_id").getAsString());
		return DataResult.success(context -> table.equals(context.getQueriedLootTableId()));
	};
}
