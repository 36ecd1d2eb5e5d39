/*
 * Identifies a fluid type with no amount, is serialised by its registry name, and builds a
 * FluidStack of a given amount on demand.
 */
package tv.melsatra.xycraft.core.utils.protocontainer;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;

public record FluidResource(Fluid fluid) {
	/**
	 * Fluids.EMPTY stands in for the absence of a fluid.
	 */
	public static final FluidResource EMPTY = new FluidResource(Fluids.EMPTY);
	public static final Codec<FluidResource> CODEC = BuiltInRegistries.FLUID.byNameCodec().xmap(FluidResource::new, FluidResource::fluid);

	/**
	 * Makes a new stack on each call, with the amount passed through unchanged.
	 */
	public FluidStack toStack(int amount) {
		return new FluidStack(fluid, amount);
	}
}
