/*
 * Block that creates a block entity through a supplied factory, on XyBlock's no-argument
 * properties.
 */
package tv.melsatra.xycraft.core.content.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class XyEntityBlock extends XyBlock implements EntityBlock {
	/**
	 * Called through newBlockEntity for each placed block to build its entity.
	 */
	private final BlockEntityType.BlockEntitySupplier<?> entity;

	public XyEntityBlock(BlockEntityType.BlockEntitySupplier<?> entity) {
		this.entity = entity;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return entity.create(pos, state);
	}
}
