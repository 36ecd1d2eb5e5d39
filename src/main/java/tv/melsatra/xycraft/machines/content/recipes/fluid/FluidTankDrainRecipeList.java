/*
 * Generates the two drain recipes: emptying a water or lava bucket adds 1000 of that fluid to the
 * tank and gives back an empty bucket.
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

public final class FluidTankDrainRecipeList {
	public static void build(RecipeOutput output) {
		// MultiTank accepts the bucket only if all 1000 fits, so a tank with less free space
		// refuses it.
		IRecipeBuilder.save(output, XyMachines.resource("fluid_tank/drain_water_bucket"), "Emptying a Water Bucket",
				new FluidTankDrainRecipe(Ingredient.of(Items.WATER_BUCKET), new FluidStack(Fluids.WATER, 1000), new ItemStack(Items.BUCKET)));
		IRecipeBuilder.save(output, XyMachines.resource("fluid_tank/drain_lava_bucket"), "Emptying a Lava Bucket",
				new FluidTankDrainRecipe(Ingredient.of(Items.LAVA_BUCKET), new FluidStack(Fluids.LAVA, 1000), new ItemStack(Items.BUCKET)));
	}
}
