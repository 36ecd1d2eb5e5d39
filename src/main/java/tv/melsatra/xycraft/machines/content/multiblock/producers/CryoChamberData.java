/*
 * Holds a Cryo Chamber's heat value and presents it, together with an input item and an input
 * fluid, to cryo chamber recipes. The input is an anonymous CryoChamberRecipe.Input built on each
 * asInput call.
 */
package tv.melsatra.xycraft.machines.content.multiblock.producers;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;

import tv.melsatra.xycraft.machines.content.multiblock.ProducerMultiBlock;
import tv.melsatra.xycraft.machines.content.recipes.producers.cryochamber.CryoChamberRecipe;

public class CryoChamberData extends ProducerMultiBlock<CryoChamberRecipe.Input> {

    /**
     * This field is public and mutable, and other code sets it directly.
     */
    public long HeatValue;

    @Override
    public CryoChamberRecipe.Input asInput(ServerLevel level, BlockPos pos) {
        return new CryoChamberRecipe.Input() {
            @Override
            public long getHeatValue() {
                // The input reads the field through the enclosing instance instead of copying it,
                // so a heat change made after asInput is still seen by that input.
                return HeatValue;
            }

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
