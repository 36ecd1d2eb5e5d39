/*
 * Declares the block capability, keyed by direction, through which a block can be told which
 * MultiTank it belongs to. The capability is created under a resource id built by
 * XyMachines.resource.
 */
package tv.melsatra.xycraft.machines.content.multiblock.tank;

import net.minecraft.core.Direction;
import net.neoforged.neoforge.capabilities.BlockCapability;

import org.jetbrains.annotations.Nullable;

import tv.melsatra.xycraft.machines.XyMachines;

public interface IMultiTankMember {
	BlockCapability<IMultiTankMember, Direction> BLOCK = BlockCapability.create(XyMachines.resource("multi_tank_member"), IMultiTankMember.class, Direction.class);

	/** Joins the tank, or leaves the current one when null. */
	void setTank(@Nullable MultiTank tank);
}
