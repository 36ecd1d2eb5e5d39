/*
 * Generates the shapeless building-category recipe in which a machine base plus a bucket makes a
 * valve.
 */
package tv.melsatra.xycraft.machines.content.recipes.buildings;

import net.minecraft.core.NonNullList;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapelessRecipe;

import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.machines.XyMachines;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public final class BuildingsRecipeList {
	public static void build(RecipeOutput output) {
		// Ingredient.EMPTY is only NonNullList's default value, so the recipe has two ingredients.
		// A machine base from the crafting list must be made first.
		IRecipeBuilder.save(output, XyMachines.resource("buildings/valve"), "Valve", new ShapelessRecipe("", CraftingBookCategory.BUILDING,
				new ItemStack(MachinesContent.Valve), NonNullList.of(Ingredient.EMPTY, Ingredient.of(MachinesContent.MachineBase), Ingredient.of(Items.BUCKET))));
	}
}
