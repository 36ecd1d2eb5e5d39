// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

/**
 * All three are NeoForge source fluids whose flowing form is themselves; the game has separate
 * flowing water and lava fluids.
 */
public final class Fluids {
	public static final Fluid EMPTY = register("empty", new BaseFlowingFluid.Source(new BaseFlowingFluid.Properties(() -> NeoForgeMod.EMPTY_TYPE, () -> Fluids.EMPTY, () -> Fluids.EMPTY)));
	public static final FlowingFluid WATER = register("water", new BaseFlowingFluid.Source(new BaseFlowingFluid.Properties(() -> NeoForgeMod.WATER_TYPE, () -> Fluids.WATER, () -> Fluids.WATER).block(() -> Blocks.WATER)));
	public static final FlowingFluid LAVA = register("lava", new BaseFlowingFluid.Source(new BaseFlowingFluid.Properties(() -> NeoForgeMod.LAVA_TYPE, () -> Fluids.LAVA, () -> Fluids.LAVA).block(() -> Blocks.LAVA)));
	private static <T extends Fluid> T register(String id, T fluid) {
		return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace(id), fluid);
	}
}
