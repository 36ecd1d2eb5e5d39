/*
 * Recipe that turns one matching item into one output stack. Matching tests only the item the
 * input supplies.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.crusher;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;

import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes.MachinesRecipe;

public record CrusherRecipe(Ingredient input, ItemStack output) implements MachinesRecipe<CrusherRecipe.Input> {
	public static final MapCodec<CrusherRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			Ingredient.CODEC.fieldOf("input").forGetter(CrusherRecipe::input),
			ItemStack.CODEC.fieldOf("output").forGetter(CrusherRecipe::output)
	).apply(i, CrusherRecipe::new));

	public interface Input extends RecipeInput {
		ItemStack getInputItem();
	}

	@Override
	public boolean matches(Input input, Level level) {
		// this.input is the ingredient field; the bare name input is the parameter that shadows
		// it. The codec keys input and output are both required.
		return this.input.test(input.getInputItem());
	}
}
