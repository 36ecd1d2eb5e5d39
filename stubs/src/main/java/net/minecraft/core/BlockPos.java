// Stand-in for Minecraft.
package net.minecraft.core;

/**
 * A record read by x(), y() and z(); Minecraft's BlockPos is a class read by getX, getY and getZ.
 */
public record BlockPos(int x, int y, int z) {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	public BlockPos below() { return new BlockPos(x, y - 1, z); }
}
