/*
 * Describes a refinery recipe: one sized fluid ingredient goes in and a list of fluid stacks comes
 * out, coded under input and outputs. Matching tests only the input's first fluid against the
 * ingredient. The input items and the level are not read.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.refinery;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes.MachinesRecipe;

public record RefineryRecipe(SizedFluidIngredient input, List<FluidStack> outputs) implements MachinesRecipe<RefineryRecipe.Input> {
	/**
	 * The codec sets no minimum on outputs, so an empty list decodes as well.
	 */
	public static final MapCodec<RefineryRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			SizedFluidIngredient.NESTED_CODEC.fieldOf("input").forGetter(RefineryRecipe::input),
			FluidStack.CODEC.listOf().fieldOf("outputs").forGetter(RefineryRecipe::outputs)
	).apply(i, RefineryRecipe::new));

	public interface Input extends RecipeInput {
		ItemStack getInputItem(int index);

		FluidStack getInputFluid(int index);
	}

	@Override
	public boolean matches(Input input, Level level) {
		// The sized ingredient checks the fluid and also needs the amount held to reach its size,
		// so 999 fails an ingredient of 1000.
		return this.input.test(input.getInputFluid(0));
	}
}
