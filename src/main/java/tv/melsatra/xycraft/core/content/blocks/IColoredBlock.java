/*
 * Tint colour for a block. The default, opaque white, leaves the texture colours as they are.
 */
package tv.melsatra.xycraft.core.content.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

public interface IColoredBlock {
	default int getColorOfBlock(BlockState state, BlockAndTintGetter tintGetter, BlockPos blockPos, int tintIndex) {
		return 0xFFFFFFFF;
	}
}
