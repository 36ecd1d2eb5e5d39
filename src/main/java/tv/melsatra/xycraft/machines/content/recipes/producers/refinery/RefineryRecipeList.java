/*
 * Emits one refinery recipe, refinery/redstone_slurry. It takes 1000 of redstone slurry source
 * fluid and gives 500 water and 500 nitrogen source fluid.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.refinery;

import java.util.List;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.machines.XyMachines;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public final class RefineryRecipeList {
	public static void build(RecipeOutput output) {
		// The Source holders are read with get(), which works only once the fluids are registered.
		// The two outputs add up to 1000, the same as the input.
		IRecipeBuilder.save(output, XyMachines.resource("refinery/redstone_slurry"), "Refined Redstone Slurry",
				new RefineryRecipe(SizedFluidIngredient.of(MachinesContent.RedstoneSlurry.Source.get(), 1000),
						List.of(new FluidStack(Fluids.WATER, 500), new FluidStack(MachinesContent.Nitrogen.Source.get(), 500))));
	}
}
