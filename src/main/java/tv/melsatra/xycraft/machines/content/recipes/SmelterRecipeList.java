/*
 * Generates one smelting recipe that turns raw iron into an iron ingot.
 */
package tv.melsatra.xycraft.machines.content.recipes;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SmeltingRecipe;

import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.machines.XyMachines;

public final class SmelterRecipeList {
	public static void build(RecipeOutput output) {
		// In SmeltingRecipe's constructor order, 0.7F is the experience awarded and 200 is the
		// cooking time in ticks.
		IRecipeBuilder.save(output, XyMachines.resource("smelter/iron_ingot"), "Smelted Iron",
				new SmeltingRecipe("", CookingBookCategory.MISC, Ingredient.of(Items.RAW_IRON), new ItemStack(Items.IRON_INGOT), 0.7F, 200));
	}
}
