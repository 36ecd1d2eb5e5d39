// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final TagKey<Block> MINEABLE_WITH_PICKAXE = bind("mineable/pickaxe");
	public static final TagKey<Block> MINEABLE_WITH_AXE = bind("mineable/axe");
	public static final TagKey<Block> MINEABLE_WITH_SHOVEL = bind("mineable/shovel");
	public static final TagKey<Block> MUSHROOM_GROW_BLOCK = bind("mushroom_grow_block");
	public static final TagKey<Block> BAMBOO_PLANTABLE_ON = bind("bamboo_plantable_on");
	public static final TagKey<Block> JUNGLE_LOGS = bind("jungle_logs");
	public static final TagKey<Block> DIRT = bind("dirt");
	public static final TagKey<Block> ENDERMAN_HOLDABLE = bind("enderman_holdable");
	public static final TagKey<Block> ICE = bind("ice");
	public static final TagKey<Block> LEAVES = bind("leaves");
	public static final TagKey<Block> WOOL = bind("wool");
	public static final TagKey<Block> SNOW = bind("snow");
	private static TagKey<Block> bind(String name) { return TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name)); }
}
