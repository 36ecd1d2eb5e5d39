/*
 * Block entity for the extractor. Its type comes from the registry entry, and supplier builds that
 * type for a given block.
 */
package tv.melsatra.xycraft.machines.content.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import tv.melsatra.xycraft.core.content.blocks.XyBlockEntity;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public class ExtractorBlockEntity extends XyBlockEntity {
	public ExtractorBlockEntity(BlockPos pos, BlockState state) {
		// The registry entry must already hold the entity type when an entity is constructed.
		super(MachinesContent.Extractor.entity(), pos, state);
	}

	public static BlockEntityType<?> supplier(Block block) {
		return supplier(ExtractorBlockEntity::new, block);
	}
}
