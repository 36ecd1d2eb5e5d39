/*
 * Emits one ore tap recipe with the id ore_tap/raw_iron and the name Tapped Iron. It turns iron
 * ore, matched by a block rule group that lists only that block, into one raw iron.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.oretap;

import java.util.List;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import tv.melsatra.xycraft.core.content.recipe.IRecipeBuilder;
import tv.melsatra.xycraft.core.utils.rules.BlockRuleGroup;
import tv.melsatra.xycraft.machines.XyMachines;

public final class OreTapRecipeList {
	public static void build(RecipeOutput output) {
		IRecipeBuilder.save(output, XyMachines.resource("ore_tap/raw_iron"), "Tapped Iron",
				new OreTapRecipe(new BlockRuleGroup(List.of(Blocks.IRON_ORE)), new ItemStack(Items.RAW_IRON)));
	}
}
