// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import net.neoforged.neoforge.fluids.FluidType;

public final class NeoForgeMod {
	/**
	 * Plain instances here; NeoForge exposes registry holders.
	 */
	public static final FluidType EMPTY_TYPE = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.air"));
	public static final FluidType WATER_TYPE = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.water"));
	public static final FluidType LAVA_TYPE = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.lava"));
}
