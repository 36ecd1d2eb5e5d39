// Stand-in for Minecraft.
package net.minecraft.data.loot;

import java.io.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
	private final PackOutput.PathProvider pathProvider;
	private final List<SubProviderEntry> subProviders;
	private final CompletableFuture<HolderLookup.Provider> registries;
	/**
	 * requiredTables is ignored here; the real provider reports any required table that none of
	 * its sub-providers generated.
	 */
	public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
		this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
		this.subProviders = subProviders;
		this.registries = registries;
	}
	public void run() throws IOException {
		try {
			for (var entry : subProviders)
				entry.provider().apply(registries.join()).generate((id, table) -> {
					try {
						DataProvider.saveStable(table.toJson(entry.paramSet().name()), pathProvider.json(id));
					} catch (IOException e) { throw new UncheckedIOException(e); }
				});
		} catch (UncheckedIOException e) { throw e.getCause(); }
	}
	public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {}
}
