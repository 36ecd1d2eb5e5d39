/*
 * Generates the shapeless crafting recipe in which four aluminium sheets and one redstone make one
 * machine base, saved under its resource id with a display name.
 */
package tv.melsatra.xycraft.machines.content.recipes;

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

public final class CraftingRecipeList {
	public static void build(RecipeOutput output) {
		// One Ingredient is listed four times below. NonNullList.of treats Ingredient.EMPTY as the
		// list's default value rather than an element, so the recipe has five ingredients.
		var sheet = Ingredient.of(MachinesContent.AluminumSheet);
		IRecipeBuilder.save(output, XyMachines.resource("crafting/machine_base"), "Machine Base",
				new ShapelessRecipe("", CraftingBookCategory.MISC, new ItemStack(MachinesContent.MachineBase), NonNullList.of(Ingredient.EMPTY, sheet, sheet, sheet, sheet, Ingredient.of(Items.REDSTONE))));
	}
}
