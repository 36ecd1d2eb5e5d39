/*
 * Block with an entity and a fluid_mode state property, whose default state is fill mode.
 */
package tv.melsatra.xycraft.machines.content.blocks.multiblock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

import tv.melsatra.xycraft.core.content.blocks.XyEntityBlock;
import tv.melsatra.xycraft.machines.content.blocks.properties.FluidMode;
import tv.melsatra.xycraft.machines.content.blocks.properties.MachineStateProperties;

public class ItemIOBlock extends XyEntityBlock {
	public ItemIOBlock() {
		super(ItemIOBlockEntity::new);
		// Runs after the base constructor has built the state definition, so the property exists
		// to be set on the default.
		registerDefaultState(defaultBlockState().setValue(MachineStateProperties.FluidMode, FluidMode.FILL));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Declaring the property here is what lets setValue above find it; without it setValue
		// throws.
		builder.add(MachineStateProperties.FluidMode);
	}
}
