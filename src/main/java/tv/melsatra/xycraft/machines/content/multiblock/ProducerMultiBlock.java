/*
 * Abstract base whose subclasses build a recipe input of type T from a position in a server level.
 */
package tv.melsatra.xycraft.machines.content.multiblock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeInput;

public abstract class ProducerMultiBlock<T extends RecipeInput> {
	public abstract T asInput(ServerLevel level, BlockPos pos);
}
