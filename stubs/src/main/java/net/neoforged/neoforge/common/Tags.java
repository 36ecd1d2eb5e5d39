// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public final class Tags {
	public static final class Blocks {
		public static final TagKey<Block> END_STONES = TagKey.create(Registries.BLOCK, c("end_stones"));
		public static final TagKey<Block> GRAVELS = TagKey.create(Registries.BLOCK, c("gravels"));
		public static final TagKey<Block> SANDS = TagKey.create(Registries.BLOCK, c("sands"));
		public static final TagKey<Block> GLASS_BLOCKS = TagKey.create(Registries.BLOCK, c("glass_blocks"));
	}
	public static final class Items {
		public static final TagKey<Item> SLIMEBALLS = TagKey.create(Registries.ITEM, c("slime_balls"));
		public static final TagKey<Item> NUGGETS_GOLD = TagKey.create(Registries.ITEM, c("nuggets/gold"));
	}
	public static final class Fluids { public static final TagKey<Fluid> GASEOUS = TagKey.create(Registries.FLUID, c("gaseous")); }
	private static ResourceLocation c(String path) { return ResourceLocation.fromNamespaceAndPath("c", path); }
}
