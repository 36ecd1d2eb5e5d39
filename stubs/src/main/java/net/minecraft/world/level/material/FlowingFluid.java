// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelAccessor;

public abstract class FlowingFluid extends Fluid {
	public abstract Fluid getSource();
	public FluidState getSource(boolean falling) { return getSource().defaultFluidState(); }
	/**
	 * Fixed at 5 for every fluid here; the game's lava ticks more slowly than water.
	 */
	public int getTickDelay(LevelAccessor level) { return 5; }
}
