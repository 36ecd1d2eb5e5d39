// Stand-in for Minecraft.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
	/**
	 * Takes no key extractor, unlike the real class; elements are looked up in the registry
	 * instead.
	 */
	protected IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		super(output, registryKey, lookupProvider);
	}
	protected IntrinsicTagAppender<T> tag(TagKey<T> tag) { return (IntrinsicTagAppender<T>) super.tag(tag); }
	public static class IntrinsicTagAppender<T> extends TagAppender<T> { IntrinsicTagAppender(Registry<T> registry) { super(registry); } }
}
