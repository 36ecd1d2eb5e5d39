/*
 * Emits one squasher recipe, squasher/resin, named Squashed Kelp, which turns kelp into 100 of
 * resin source fluid. Resin.Source is read with get(), so the fluid must already be registered.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.squasher;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.fluids.FluidStack;

import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.machines.XyMachines;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public final class SquasherRecipeList {
	public static void build(RecipeOutput output) {
		IRecipeBuilder.save(output, XyMachines.resource("squasher/resin"), "Squashed Kelp",
				new SquasherRecipe(Ingredient.of(Items.KELP), new FluidStack(MachinesContent.Resin.Source.get(), 100)));
	}
}
