/*
 * Recipe that freezes a sized fluid into an item, gated by a heat ceiling. A match needs the
 * input's heat value at or below maxHeat and a fluid that passes the ingredient, amount included.
 * The input's item is never consulted.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.cryochamber;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes.MachinesRecipe;

public record CryoChamberRecipe(SizedFluidIngredient input, long maxHeat, ItemStack output) implements MachinesRecipe<CryoChamberRecipe.Input> {
	/**
	 * max_heat is a required long key, next to the required input and output keys.
	 */
	public static final MapCodec<CryoChamberRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			SizedFluidIngredient.NESTED_CODEC.fieldOf("input").forGetter(CryoChamberRecipe::input),
			Codec.LONG.fieldOf("max_heat").forGetter(CryoChamberRecipe::maxHeat),
			ItemStack.CODEC.fieldOf("output").forGetter(CryoChamberRecipe::output)
	).apply(i, CryoChamberRecipe::new));

	public interface Input extends RecipeInput {
		long getHeatValue();

		ItemStack getInputItem();

		FluidStack getInputFluid();
	}

	@Override
	public boolean matches(Input input, Level level) {
		// Heat is checked first, so the fluid test is skipped whenever the heat is too high.
		// Example: with maxHeat 0, heat 0 passes, heat 1 fails and negative values pass.
		return input.getHeatValue() <= maxHeat && this.input.test(input.getInputFluid());
	}
}
