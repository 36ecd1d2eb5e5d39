// Stand-in for Minecraft.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.Locale;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;
	/**
	 * Names decode here in any letter case and an unknown name throws; Minecraft's codec takes
	 * lower-case names and returns an error result.
	 */
	public static final Codec<Direction> CODEC = Codec.STRING.xmap(name -> valueOf(name.toUpperCase(Locale.ROOT)), d -> d.name().toLowerCase(Locale.ROOT));
}
