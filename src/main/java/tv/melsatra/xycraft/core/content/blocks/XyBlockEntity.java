/*
 * Base block entity, plus a helper that builds a block entity type for one block.
 */
package tv.melsatra.xycraft.core.content.blocks;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class XyBlockEntity extends BlockEntity {
	public XyBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	/**
	 * The type accepts only the given block. Example: b -> XyBlockEntity.supplier(Ctor::new, b)
	 * fits ContentRegistry's entity factory.
	 */
	public static <T extends BlockEntity> BlockEntityType<T> supplier(BlockEntityType.BlockEntitySupplier<T> factory, Block block) {
		return new BlockEntityType<>(factory, Set.of(block));
	}
}
