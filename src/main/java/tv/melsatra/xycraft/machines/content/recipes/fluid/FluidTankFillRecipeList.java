/*
 * Generates the two fill recipes: an empty bucket takes 1000 water or 1000 lava from the tank and
 * becomes the matching filled bucket.
 */
package tv.melsatra.xycraft.machines.content.recipes.fluid;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;

import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.machines.XyMachines;

public final class FluidTankFillRecipeList {
	public static void build(RecipeOutput output) {
		// Both recipes use the same bucket ingredient, so only the tank's fluid decides which one
		// matches. A tank holding under 1000 matches neither.
		IRecipeBuilder.save(output, XyMachines.resource("fluid_tank/fill_water_bucket"), "Filling a Water Bucket",
				new FluidTankFillRecipe(Ingredient.of(Items.BUCKET), new FluidStack(Fluids.WATER, 1000), new ItemStack(Items.WATER_BUCKET)));
		IRecipeBuilder.save(output, XyMachines.resource("fluid_tank/fill_lava_bucket"), "Filling a Lava Bucket",
				new FluidTankFillRecipe(Ingredient.of(Items.BUCKET), new FluidStack(Fluids.LAVA, 1000), new ItemStack(Items.LAVA_BUCKET)));
	}
}
