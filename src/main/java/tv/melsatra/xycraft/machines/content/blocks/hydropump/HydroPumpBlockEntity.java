/*
 * Block entity for the hydro pump that holds no state or behaviour of its own beyond what its base
 * class supplies.
 */
package tv.melsatra.xycraft.machines.content.blocks.hydropump;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import tv.melsatra.xycraft.core.content.blocks.XyBlockEntity;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public class HydroPumpBlockEntity extends XyBlockEntity {
    public HydroPumpBlockEntity(BlockPos pos, BlockState state) {
        super(MachinesContent.HydroPump.entity(), pos, state);
    }

    /**
     * Passes this class's constructor to the inherited supplier helper, which builds the entity
     * type for the given block.
     */
    public static BlockEntityType<?> supplier(Block block) {
        return supplier(HydroPumpBlockEntity::new, block);
    }
}
