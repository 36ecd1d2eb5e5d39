/*
 * Generates two extractor recipes. The first turns gravel into sand every 100 ticks, from any
 * direction, with water listed as the adjacent rule. The second takes water as its target, lists
 * water twice as adjacent rules, names water as the waterlogged fluid, allows only the down
 * direction, and yields 250 water every 20 ticks.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.extractor;

import com.mojang.datafixers.util.Either;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Direction;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;

import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.core.utils.rules.BlockRuleGroup;
import tv.melsatra.xycraft.core.utils.rules.FluidRuleGroup;
import tv.melsatra.xycraft.machines.XyMachines;

public final class ExtractorRecipeList {
	public static void build(RecipeOutput output) {
		// One rule instance is shared as a target and as adjacent entries. Listing it twice gives
		// two separate adjacent entries, and getAllRules keeps both.
		var water = new FluidRuleGroup(List.of(Fluids.WATER));
		IRecipeBuilder.save(output, XyMachines.resource("extractor/sand"), "Sand from Washed Gravel",
				new ExtractorRecipe(new BlockRuleGroup(List.of(Blocks.GRAVEL)), Optional.empty(), List.of(water), Optional.empty(),
						List.of(Direction.values()), Either.right(new ItemStack(Items.SAND)), 100, false));
		IRecipeBuilder.save(output, XyMachines.resource("extractor/water"), "Water from a Pool",
				new ExtractorRecipe(water, Optional.empty(), List.of(water, water), Optional.of(Fluids.WATER),
						List.of(Direction.DOWN), Either.left(new FluidStack(Fluids.WATER, 250)), 20, false));
	}
}
