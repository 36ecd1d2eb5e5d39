/*
 * Base for block entities that belong to a multiblock tank. It holds a nullable link to the tank,
 * which outside code sets and clears through setTank, and by default it does not keep fluid.
 */
package tv.melsatra.xycraft.machines.content.blocks.multiblock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import tv.melsatra.xycraft.core.content.blocks.XyBlockEntity;
import tv.melsatra.xycraft.machines.content.multiblock.tank.IMultiTankMember;
import tv.melsatra.xycraft.machines.content.multiblock.tank.MultiTank;

public abstract class TankMemberBlockEntity extends XyBlockEntity implements IMultiTankMember {
	/**
	 * Null while the member is in no tank, so subclasses must check before use.
	 */
	protected @Nullable MultiTank tank;

	protected TankMemberBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	@Override
	public void setTank(@Nullable MultiTank tank) {
		this.tank = tank;
	}

	/** Whether the member keeps the tank's fluid when the tank comes apart. */
	public boolean canPreserveFluid() {
		// Subclasses that do keep fluid override this to return true.
		return false;
	}
}
