// Stand-in for Minecraft.
package net.minecraft.data.tags;

import com.google.gson.*;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
	private final PackOutput.PathProvider pathProvider;
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	private final Map<ResourceLocation, TagAppender<T>> builders = new LinkedHashMap<>();
	private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();
	protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.location().getPath());
		this.registryKey = registryKey;
		this.lookupProvider = lookupProvider;
	}
	protected abstract void addTags(HolderLookup.Provider provider);
	protected TagAppender<T> tag(TagKey<T> tag) {
		return builders.computeIfAbsent(tag.location(), id -> new IntrinsicHolderTagsProvider.IntrinsicTagAppender<>((Registry<T>) Registry.ROOT.get(registryKey)));
	}
	public CompletableFuture<TagLookup<T>> contentsGetter() { return contents; }
	public void run() throws IOException {
		addTags(lookupProvider.join());
		contents.complete(tag -> Optional.ofNullable(builders.get(tag.location())));
		for (var entry : builders.entrySet()) {
			var json = new JsonObject();
			json.add("values", entry.getValue().values);
			DataProvider.saveStable(json, pathProvider.json(entry.getKey()));
		}
	}
	public interface TagLookup<T> extends Function<TagKey<T>, Optional<TagAppender<T>>> {}
	public static class TagAppender<T> {
		private final Registry<T> registry;
		final JsonArray values = new JsonArray();
		protected TagAppender(Registry<T> registry) { this.registry = registry; }
		@SafeVarargs
		public final TagAppender<T> add(T... elements) {
			for (var element : elements) {
				var id = registry.getKey(element);
				if (id == null) throw new IllegalArgumentException("Unregistered tag entry " + element);
				values.add(id.toString());
			}
			return this;
		}
		/**
		 * Writes the reference unchecked; the real provider fails when a required referenced tag
		 * is undefined.
		 */
		public TagAppender<T> addTag(TagKey<T> tag) {
			values.add("#" + tag.location());
			return this;
		}
		@SafeVarargs
		public final TagAppender<T> addTags(TagKey<T>... tags) {
			for (var tag : tags) addTag(tag);
			return this;
		}
		public TagAppender<T> addOptional(ResourceLocation id) { return optional(id.toString()); }
		public TagAppender<T> addOptionalTag(ResourceLocation id) { return optional("#" + id); }
		private TagAppender<T> optional(String id) {
			var entry = new JsonObject();
			entry.addProperty("id", id);
			entry.addProperty("required", false);
			values.add(entry);
			return this;
		}
	}
}
