// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block {
	private final FlowingFluid fluid;
	public LiquidBlock(FlowingFluid fluid, Properties properties) {
		super(properties);
		this.fluid = fluid;
	}
	/**
	 * Always the source state here; the game picks the state from the block's level property.
	 */
	public FluidState getFluidState(BlockState state) { return fluid.getSource(false); }
}
