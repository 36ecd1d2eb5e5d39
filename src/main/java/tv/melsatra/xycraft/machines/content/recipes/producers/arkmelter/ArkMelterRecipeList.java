/*
 * Generates the single melter recipe, which turns cobblestone into lava.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.arkmelter;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;

import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.machines.XyMachines;

public final class ArkMelterRecipeList {
	public static void build(RecipeOutput output) {
		// At 250 per cobblestone, four items make 1000, one bucket's worth in the tank recipes.
		IRecipeBuilder.save(output, XyMachines.resource("ark_melter/lava"), "Molten Cobblestone",
				new ArkMelterRecipe(Ingredient.of(Items.COBBLESTONE), new FluidStack(Fluids.LAVA, 250)));
	}
}
