/*
 * Describes a solidifier recipe: a sized fluid ingredient goes in and an item stack comes out,
 * coded under input and output. Matching hands the one input fluid to the ingredient, which checks
 * both the fluid and that its amount reaches the ingredient's size. So 200 fails an ingredient of
 * 250.
 */
package tv.melsatra.xycraft.machines.content.recipes.solidifier;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes.MachinesRecipe;

public record SolidifierRecipe(SizedFluidIngredient input, ItemStack output) implements MachinesRecipe<SolidifierRecipe.Input> {
	public static final MapCodec<SolidifierRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			SizedFluidIngredient.NESTED_CODEC.fieldOf("input").forGetter(SolidifierRecipe::input),
			ItemStack.CODEC.fieldOf("output").forGetter(SolidifierRecipe::output)
	).apply(i, SolidifierRecipe::new));

	public interface Input extends RecipeInput {
		FluidStack getInputFluid();
	}

	@Override
	public boolean matches(Input input, Level level) {
		return this.input.test(input.getInputFluid());
	}
}
