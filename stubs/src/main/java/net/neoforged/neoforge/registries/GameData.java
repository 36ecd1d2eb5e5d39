// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

public final class GameData {
	/**
	 * Builds a fresh list per call, not an id map.
	 */
	public static Iterable<BlockState> getBlockStateIDMap() {
		List<BlockState> states = new java.util.ArrayList<>();
		BuiltInRegistries.BLOCK.forEach(block -> states.addAll(block.getStateDefinition().getPossibleStates()));
		return states;
	}
}
