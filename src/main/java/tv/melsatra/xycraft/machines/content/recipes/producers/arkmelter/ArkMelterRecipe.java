/*
 * Recipe that turns one item into a fluid output. Its input only has to supply an item, and
 * matching tests that item against the ingredient. The record consumes nothing and produces
 * nothing itself; it just holds the output stack.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.arkmelter;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;

import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes.MachinesRecipe;

public record ArkMelterRecipe(Ingredient input, FluidStack output) implements MachinesRecipe<ArkMelterRecipe.Input> {
	public static final MapCodec<ArkMelterRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			Ingredient.CODEC.fieldOf("input").forGetter(ArkMelterRecipe::input),
			FluidStack.CODEC.fieldOf("output").forGetter(ArkMelterRecipe::output)
	).apply(i, ArkMelterRecipe::new));

	public interface Input extends RecipeInput {
		ItemStack getInputItem();
	}

	@Override
	public boolean matches(Input input, Level level) {
		// this.input is the ingredient field; the bare name input is the parameter that shadows
		// it.
		return this.input.test(input.getInputItem());
	}
}
