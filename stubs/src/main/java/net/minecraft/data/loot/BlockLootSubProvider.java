// Stand-in for Minecraft.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlag;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
	private final Map<Block, LootTable.Builder> map = new HashMap<>();
	/**
	 * All arguments are ignored here, unlike Minecraft.
	 */
	protected BlockLootSubProvider(Set<Item> explosionResistant, Set<FeatureFlag> enabledFeatures, HolderLookup.Provider registries) {}
	protected abstract void generate();
	protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK; }
	public static LootTable.Builder noDrop() { return LootTable.lootTable(); }
	public LootTable.Builder createSingleItemTable(ItemLike item) { return new LootTable.Builder(item.asItem()); }
	protected void dropSelf(Block block) { dropOther(block, block); }
	protected void dropOther(Block block, ItemLike drop) { add(block, createSingleItemTable(drop)); }
	protected void add(Block block, LootTable.Builder builder) { map.put(block, builder); }
	public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
		generate();
		// Every known block needs a table here, while Minecraft skips feature-disabled blocks and
		// those without a loot table.
		for (var block : getKnownBlocks()) {
			var id = BuiltInRegistries.BLOCK.getKey(block);
			var table = map.remove(block);
			if (table == null) throw new IllegalStateException(String.format("Missing loottable '%s' for '%s'", id.getNamespace() + ":blocks/" + id.getPath(), id));
			output.accept(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath()), table);
		}
		if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
	}
}
