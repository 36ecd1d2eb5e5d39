/*
 * Tracks power core colours by position. A removed core's colour moves to a second map, so it can
 * still be read after removal.
 */
package tv.melsatra.xycraft.machines.content.attachments.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;

import tv.melsatra.xycraft.api.content.CustomColors;

public class PowerCoreMapLevelAttachment {
	private final Map<BlockPos, Integer> cores = new HashMap<>();
	private final Map<BlockPos, Integer> removed = new HashMap<>();

	public boolean hasCore(BlockPos pos) {
		return cores.containsKey(pos);
	}

	public void setCore(BlockPos pos, int color) {
		cores.put(pos, color);
		// Placing a core clears any colour left over from an earlier removal at that position.
		removed.remove(pos);
	}

	public void removeCore(BlockPos pos) {
		var color = cores.remove(pos);
		// Only a core that existed moves into removed, so removing an absent position does
		// nothing. Entries stay until a core is set there again.
		if (color != null) removed.put(pos, color);
	}

	public int getColor(BlockPos pos) {
		// Positions without a core fall back to blue.
		return cores.getOrDefault(pos, CustomColors.Blue.getColor());
	}

	/** The colour of the core at the position, still known just after its removal. */
	public int getBreakColor(BlockPos pos) {
		// For example, after removeCore, hasCore is false but this still returns the old colour;
		// blue comes only when neither map knows the position.
		return cores.getOrDefault(pos, removed.getOrDefault(pos, CustomColors.Blue.getColor()));
	}
}
