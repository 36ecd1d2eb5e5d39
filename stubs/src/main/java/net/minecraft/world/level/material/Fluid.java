// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidType;

public abstract class Fluid {
	/**
	 * Each fluid has exactly one state here, with no level or falling properties.
	 */
	private final FluidState defaultState = new FluidState(this);
	public FluidState defaultFluidState() { return defaultState; }
	public abstract FluidType getFluidType();
	protected abstract BlockState createLegacyBlock(FluidState state);
	public String toString() { return "Fluid{" + BuiltInRegistries.FLUID.getKey(this) + "}"; }
}
