// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;

public final class Items {
	/**
	 * A plain BlockItem here, where Minecraft's AIR is an AirItem.
	 */
	public static final Item AIR = block("air", Blocks.AIR);
	public static final Item GRAVEL = block("gravel", Blocks.GRAVEL);
	public static final Item SAND = block("sand", Blocks.SAND);
	public static final Item RED_SAND = block("red_sand", Blocks.RED_SAND);
	public static final Item KELP = block("kelp", Blocks.KELP);
	public static final Item COBBLESTONE = block("cobblestone", Blocks.COBBLESTONE);
	public static final Item IRON_ORE = block("iron_ore", Blocks.IRON_ORE);
	/**
	 * The buckets are plain items with default properties here, where Minecraft makes them
	 * BucketItems holding their fluid.
	 */
	public static final Item BUCKET = register("bucket", new Item(new Item.Properties()));
	public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties()));
	public static final Item LAVA_BUCKET = register("lava_bucket", new Item(new Item.Properties()));
	public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item RAW_IRON = register("raw_iron", new Item(new Item.Properties()));
	public static final Item REDSTONE = register("redstone", new Item(new Item.Properties()));
	/**
	 * Here both are plain items with default properties; Minecraft's netherite ingot is fire
	 * resistant and its template is a SmithingTemplateItem.
	 */
	public static final Item NETHERITE_INGOT = register("netherite_ingot", new Item(new Item.Properties()));
	public static final Item NETHERITE_UPGRADE_SMITHING_TEMPLATE = register("netherite_upgrade_smithing_template", new Item(new Item.Properties()));
	public static final Item RED_DYE = register("red_dye", new DyeItem(DyeColor.RED, new Item.Properties()));
	public static final Item BLUE_DYE = register("blue_dye", new DyeItem(DyeColor.BLUE, new Item.Properties()));
	private static Item block(String id, Block block) { return register(id, new BlockItem(block, new Item.Properties())); }
	private static Item register(String id, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), item);
	}
}
