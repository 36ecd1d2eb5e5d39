/*
 * Generates the single crusher recipe, which turns cobblestone into one gravel.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.crusher;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.machines.XyMachines;

public final class CrusherRecipeList {
	public static void build(RecipeOutput output) {
		// Cobblestone is also the melter's ingredient, so the same item feeds two machines.
		IRecipeBuilder.save(output, XyMachines.resource("crusher/gravel"), "Crushed Cobblestone",
				new CrusherRecipe(Ingredient.of(Items.COBBLESTONE), new ItemStack(Items.GRAVEL)));
	}
}
