// Stand-in for Mojang's DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
	/**
	 * This reads JSON only; DataFixerUpper's Codec parses through any DynamicOps.
	 */
	DataResult<A> parse(JsonElement input);

	default MapCodec<A> fieldOf(String name) {
		return json -> json.has(name) ? parse(json.get(name)) : DataResult.error(() -> "No key " + name + " in MapLike[" + json + "]");
	}
}
