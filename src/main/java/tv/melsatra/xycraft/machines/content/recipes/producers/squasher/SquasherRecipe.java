/*
 * Describes a squasher recipe: an item ingredient goes in and a fluid stack comes out, coded under
 * input and output. Matching passes the single input item to the ingredient and ignores the level.
 * An Ingredient test looks at the item and not at the stack count.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.squasher;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;

import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes.MachinesRecipe;

public record SquasherRecipe(Ingredient input, FluidStack output) implements MachinesRecipe<SquasherRecipe.Input> {
	public static final MapCodec<SquasherRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			Ingredient.CODEC.fieldOf("input").forGetter(SquasherRecipe::input),
			FluidStack.CODEC.fieldOf("output").forGetter(SquasherRecipe::output)
	).apply(i, SquasherRecipe::new));

	public interface Input extends RecipeInput {
		ItemStack getInputItem();
	}

	@Override
	public boolean matches(Input input, Level level) {
		return this.input.test(input.getInputItem());
	}
}
