/*
 * Generates the redstone slurry recipe: 4 redstone in item slot 0 and 1000 water in fluid slot 0
 * give 1000 redstone slurry.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.blender;

import com.mojang.datafixers.util.Either;

import java.util.List;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.common.crafting.SizedIngredient;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.machines.XyMachines;
import tv.melsatra.xycraft.machines.content.registries.MachinesContent;

public final class BlenderRecipeList {
	public static void build(RecipeOutput output) {
		// Either.left selects the fluid output. The centrifuge list turns 1000 slurry back into 4
		// redstone.
		IRecipeBuilder.save(output, XyMachines.resource("blender/redstone_slurry"), "Redstone Slurry",
				new BlenderRecipe(List.of(SizedIngredient.of(Items.REDSTONE, 4)), List.of(SizedFluidIngredient.of(Fluids.WATER, 1000)),
						Either.left(new FluidStack(MachinesContent.RedstoneSlurry.Source.get(), 1000))));
	}
}
