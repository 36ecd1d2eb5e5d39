/*
 * Mutable static defaults for an energy item's capacity, extraction rate and receive rate.
 */
package tv.melsatra.xycraft.machines.config;

public final class MachinesConfig {
	public static int DuracellCapacity = 1_000_000;
	public static int DuracellExtractionRate = 1_000;
	public static int DuracellReceiveRate = 1_000;
}
