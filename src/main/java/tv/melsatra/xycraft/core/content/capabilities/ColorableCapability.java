/*
 * Looks up the colorable capability of the block at a position.
 */
package tv.melsatra.xycraft.core.content.capabilities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import tv.melsatra.xycraft.api.content.capabilities.IColorable;

public final class ColorableCapability {
	public static @Nullable IColorable of(Level level, BlockPos pos) {
		// The capability's context type is Void, so the context is null. The result is null where
		// no block provides the capability.
		return level.getCapability(CoreCapabilities.Colorable.BLOCK, pos, null);
	}
}
