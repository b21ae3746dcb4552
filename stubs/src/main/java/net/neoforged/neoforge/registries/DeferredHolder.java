// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceLocation id;
	Registry<R> registry;

	protected DeferredHolder(ResourceKey<? extends Registry<R>> key, ResourceLocation id) { this.id = id; }

	@Override
	public T get() {
		if (registry == null) throw new IllegalStateException("Trying to access unbound value: " + id);
		return (T) registry.get(id);
	}

	@Override public R value() { return get(); }
	public ResourceLocation getId() { return id; }
}
