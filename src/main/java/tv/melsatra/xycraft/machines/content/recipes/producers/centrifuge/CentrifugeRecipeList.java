/*
 * Generates one centrifuge recipe, in which 1000 redstone slurry yields a single stack of 4
 * redstone.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.centrifuge;

import java.util.List;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.machines.XyMachines;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public final class CentrifugeRecipeList {
	public static void build(RecipeOutput output) {
		// These amounts mirror the blender recipe, so blending and then separating gains and loses
		// no redstone.
		IRecipeBuilder.save(output, XyMachines.resource("centrifuge/redstone"), "Separated Redstone",
				new CentrifugeRecipe(SizedFluidIngredient.of(MachinesContent.RedstoneSlurry.Source.get(), 1000), List.of(new ItemStack(Items.REDSTONE, 4))));
	}
}
