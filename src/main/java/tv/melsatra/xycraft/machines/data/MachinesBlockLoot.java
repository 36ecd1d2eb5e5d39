/*
 * Defines block loot tables for the machines module. supplier wraps this class in a loot table
 * provider for the block context. generate gives each listed block without custom break rules a
 * table that drops itself, then sets explicit tables for other cases. getKnownBlocks tells the
 * base class which blocks should have tables.
 */
package tv.melsatra.xycraft.machines.data;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

import org.jetbrains.annotations.NotNull;

import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public class MachinesBlockLoot extends BlockLootSubProvider {
	/**
	 * No tables are required by name, and this class is the only sub-provider, run with block loot
	 * parameters.
	 */
	public static LootTableProvider supplier(final PackOutput output, final CompletableFuture<HolderLookup.Provider> future) {
		return new LootTableProvider(
			output,
			Set.of(),
			List.of(new LootTableProvider.SubProviderEntry(MachinesBlockLoot::new, LootContextParamSets.BLOCK)),
			future
		);
	}

	protected MachinesBlockLoot(final HolderLookup.Provider provider) {
		// An empty explosion-resistant set means no item is exempt from the survives-explosion
		// condition; all feature flags are enabled.
		super(Set.of(), FeatureFlags.REGISTRY.allFlags(), provider);
	}

	@Override
	protected void generate() {
		MachinesContent.Map.ListOfBlocks.stream()
			.filter(Predicate.not(BlockContent::hasCustomBreakRules))
			.map(BlockContent::block)
			.forEach(this::dropSelf);

		// Hardened variants drop the plain vanilla block instead of themselves.
		dropOther(MachinesContent.HardenedGravel.block(), Items.GRAVEL);
		dropOther(MachinesContent.HardenedSand.block(), Items.SAND);
		dropOther(MachinesContent.HardenedRedSand.block(), Items.RED_SAND);

		add(MachinesContent.CoagulatedWater.block(), noDrop());
		add(MachinesContent.CoagulatedLava.block(), noDrop());
		add(MachinesContent.Flare.block(), noDrop());
		add(MachinesContent.PowerCore.block(), noDrop());
	}

	@NotNull
	@Override
	protected Iterable<Block> getKnownBlocks() {
		// Reports every listed block, including those skipped by the filter in generate. A listed
		// block that has a loot table id but gets no table in generate makes the base class's
		// missing-table check fail.
		return MachinesContent.Map.ListOfBlocks.stream().map(BlockContent::block).collect(Collectors.toList());
	}
}
