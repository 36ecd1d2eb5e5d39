// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of().replaceable()));
	public static final LiquidBlock WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().replaceable()));
	public static final LiquidBlock LAVA = register("lava", new LiquidBlock(Fluids.LAVA, Properties.of().replaceable()));
	public static final Block GRAVEL = block("gravel");
	public static final Block SAND = block("sand");
	public static final Block RED_SAND = block("red_sand");
	public static final Block KELP = block("kelp");
	public static final Block CAVE_VINES = block("cave_vines");
	public static final Block DRAGON_HEAD = block("dragon_head");
	public static final Block DRAGON_WALL_HEAD = block("dragon_wall_head");
	public static final Block CHORUS_FLOWER = block("chorus_flower");
	public static final Block CHORUS_PLANT = block("chorus_plant");
	public static final Block PURPUR_BLOCK = block("purpur_block");
	public static final Block PURPUR_PILLAR = block("purpur_pillar");
	public static final Block BUDDING_AMETHYST = block("budding_amethyst");
	public static final Block DRIED_KELP_BLOCK = block("dried_kelp_block");
	public static final Block HAY_BLOCK = block("hay_block");
	public static final Block PISTON = block("piston");
	public static final Block SOUL_SOIL = block("soul_soil");
	public static final Block SPONGE = block("sponge");
	public static final Block WET_SPONGE = block("wet_sponge");
	public static final Block SLIME_BLOCK = block("slime_block");
	public static final Block HONEY_BLOCK = block("honey_block");
	public static final Block TNT = block("tnt");
	public static final Block COBBLESTONE = block("cobblestone");
	public static final Block IRON_ORE = block("iron_ore");
	/**
	 * Every block made here is a plain Block with default properties (destroy time 0, not
	 * replaceable), while the game gives these blocks their own classes and settings, such as
	 * falling sand and gravel.
	 */
	private static Block block(String id) { return register(id, new Block(Properties.of())); }
	private static <T extends Block> T register(String id, T block) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), block);
	}
}
