// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

/**
 * Holders compare by identity here, while NeoForge compares them by registry key.
 */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceKey<? extends Registry<R>> registryKey;
	private final ResourceLocation id;
	protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
		this.registryKey = registryKey;
		this.id = id;
	}
	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
		return new DeferredHolder<>(registryKey, id);
	}
	public ResourceLocation getId() { return id; }
	public T get() {
		var value = ((Registry<R>) Registry.ROOT.get(registryKey)).get(id);
		if (value == null) throw new NullPointerException("Registry entry not present: " + id);
		return (T) value;
	}
	public T value() { return get(); }
}
