/*
 * Generates one cryo chamber recipe, in which 250 water becomes one coagulated water item.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.cryochamber;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.machines.XyMachines;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public final class CryoChamberRecipeList {
	public static void build(RecipeOutput output) {
		// The maxHeat of 0 means the input's heat value must be zero or below for this recipe to
		// match.
		IRecipeBuilder.save(output, XyMachines.resource("cryo_chamber/coagulated_water"), "Frozen Water",
				new CryoChamberRecipe(SizedFluidIngredient.of(Fluids.WATER, 250), 0, new ItemStack(MachinesContent.CoagulatedWater)));
	}
}
