/*
 * Holds the state of an Ark Melter multiblock: a one-slot item input, an input tank, a nine-slot
 * item output, an output tank and the id of the chosen recipe. The public constructor creates
 * fresh, empty storage and hands it to the private constructor, which only stores each part. All
 * five fields are public, so other code reads and fills them directly.
 */
package tv.melsatra.xycraft.machines.content.multiblock.producers;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

import tv.melsatra.xycraft.core.container.item.SimpleItemContainer;
import tv.melsatra.xycraft.machines.content.multiblock.ProducerMultiBlock;
import tv.melsatra.xycraft.machines.content.recipes.producers.arkmelter.ArkMelterRecipe;

public class ArkMelter extends ProducerMultiBlock<ArkMelterRecipe.Input> {

    public final SimpleItemContainer ItemInput;
    public final FluidTank FluidInput;
    public final SimpleItemContainer ItemOutput;
    public final FluidTank FluidOutput;

    /**
     * This is the only field that is not final. The no-argument constructor leaves it null, so
     * readers must handle the case where no recipe is chosen.
     */
    public ResourceLocation RecipeId;

    public ArkMelter() {
        this(
                new SimpleItemContainer(1),
                new FluidTank(4000),
                new SimpleItemContainer(9),
                new FluidTank(4000),
                null
        );
    }

    private ArkMelter(
            SimpleItemContainer itemInput,
            FluidTank fluidInput,
            SimpleItemContainer itemOutput,
            FluidTank fluidOutput,
            ResourceLocation recipeId
    ) {
        this.ItemInput = itemInput;
        this.FluidInput = fluidInput;
        this.ItemOutput = itemOutput;
        this.FluidOutput = fluidOutput;

        this.RecipeId = recipeId;
    }

    @Override
    public ArkMelterRecipe.Input asInput(ServerLevel level, BlockPos pos) {
        return null;
    }
}
