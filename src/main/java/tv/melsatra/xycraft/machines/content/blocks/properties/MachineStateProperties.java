/*
 * Shared block state properties; fluid_mode takes the values FILL and DRAIN.
 */
package tv.melsatra.xycraft.machines.content.blocks.properties;

import net.minecraft.world.level.block.state.properties.EnumProperty;

public final class MachineStateProperties {
	/**
	 * Named "fluid_mode" in saved states and models.
	 */
	public static final EnumProperty<FluidMode> FluidMode = EnumProperty.create("fluid_mode", FluidMode.class);
}
