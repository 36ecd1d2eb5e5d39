/*
 * Gives centrifuge recipes one input item and one input fluid through an anonymous
 * CentrifugeRecipe.Input created on each asInput call. Unlike the indexed producers, its accessors
 * take no slot index. It declares no storage fields and does not read the level or the position.
 */
package tv.melsatra.xycraft.machines.content.multiblock.producers;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;

import tv.melsatra.xycraft.machines.content.multiblock.ProducerMultiBlock;
import tv.melsatra.xycraft.machines.content.recipes.producers.centrifuge.CentrifugeRecipe;

public class Centrifuge extends ProducerMultiBlock<CentrifugeRecipe.Input> {

    @Override
    public CentrifugeRecipe.Input asInput(ServerLevel level, BlockPos pos) {
        return new CentrifugeRecipe.Input() {
            @Override
            public ItemStack getInputItem() {
                return null;
            }

            @Override
            public FluidStack getInputFluid() {
                return null;
            }
        };
    }
}
