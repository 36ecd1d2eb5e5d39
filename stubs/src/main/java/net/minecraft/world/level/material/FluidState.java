// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public record FluidState(Fluid getType) {
	public boolean isEmpty() { return getType == Fluids.EMPTY; }
	public BlockState createLegacyBlock() { return getType.createLegacyBlock(this); }
}
