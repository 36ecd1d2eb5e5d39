/*
 * Emits one solidifier recipe, solidifier/resin_ball, named Solid Resin. It turns 250 of resin
 * source fluid into one resin ball, since the ItemStack constructor gives a count of one when none
 * is passed.
 */
package tv.melsatra.xycraft.machines.content.recipes.solidifier;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.machines.XyMachines;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public final class SolidifierRecipeList {
	public static void build(RecipeOutput output) {
		IRecipeBuilder.save(output, XyMachines.resource("solidifier/resin_ball"), "Solid Resin",
				new SolidifierRecipe(SizedFluidIngredient.of(MachinesContent.Resin.Source.get(), 250), new ItemStack(MachinesContent.ResinBall)));
	}
}
