/*
 * The two values of the fluid_mode block state property.
 */
package tv.melsatra.xycraft.machines.content.blocks.properties;

public enum FluidMode {
	FILL, DRAIN
}
