/*
 * Pairs a block with its block entity: the block hands XyEntityBlock the Entity constructor, and
 * each Entity takes its BlockEntityType from MachinesContent.FluidSelector when it is constructed.
 */
package tv.melsatra.xycraft.machines.content.blocks.selectors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import tv.melsatra.xycraft.core.content.blocks.XyBlockEntity;
import tv.melsatra.xycraft.core.content.blocks.XyEntityBlock;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public class FluidSelectorBlock extends XyEntityBlock {
	public FluidSelectorBlock() {
		super(Entity::new);
	}

	public static class Entity extends XyBlockEntity {
		public Entity(BlockPos pos, BlockState state) {
			super(MachinesContent.FluidSelector.entity(), pos, state);
		}

		public static BlockEntityType<?> supplier(Block block) {
			// Passes the same Entity constructor and the given block to the inherited two-argument
			// supplier and returns what that gives.
			return supplier(Entity::new, block);
		}
	}
}
