/*
 * Generates one atmospheric recipe: the plains biome gives 100 of the mod's nitrogen source fluid.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.atmospheric;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.level.biome.Biomes;
import net.neoforged.neoforge.fluids.FluidStack;

import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.machines.XyMachines;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public final class AtmosphericVacuumRecipeList {
	public static void build(RecipeOutput output) {
		// Source.get() runs when the recipes are built, so the nitrogen fluid must already be
		// registered at that point.
		IRecipeBuilder.save(output, XyMachines.resource("atmospheric_vacuum/nitrogen"), "Nitrogen from Plains Air",
				new AtmosphericVacuumRecipe(Biomes.PLAINS, new FluidStack(MachinesContent.Nitrogen.Source.get(), 100)));
	}
}
