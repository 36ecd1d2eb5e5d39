/*
 * Recipe that turns a container item into a filled result by taking fluid from a tank. It matches
 * only when the item fits the container ingredient and the tank holds the same fluid, with equal
 * components, in at least the recipe's amount.
 */
package tv.melsatra.xycraft.machines.content.recipes.fluid;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;

import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes.MachinesRecipe;

public record FluidTankFillRecipe(Ingredient container, FluidStack fluid, ItemStack result) implements MachinesRecipe<FluidTankFillRecipe.Input> {
	public static final MapCodec<FluidTankFillRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			Ingredient.CODEC.fieldOf("container").forGetter(FluidTankFillRecipe::container),
			FluidStack.CODEC.fieldOf("fluid").forGetter(FluidTankFillRecipe::fluid),
			ItemStack.CODEC.fieldOf("result").forGetter(FluidTankFillRecipe::result)
	).apply(i, FluidTankFillRecipe::new));

	/**
	 * Carries the tank's current fluid next to the item, so matching can check both kind and
	 * quantity without reaching the tank itself.
	 */
	public record Input(ItemStack item, FluidStack tankFluid) implements RecipeInput {
	}

	@Override
	public boolean matches(Input input, Level level) {
		// Example: for a recipe wanting 1000 water, a tank holding 999 water fails and one holding
		// 1000 or more passes. Lava fails at any amount, and so does an empty tank.
		return container.test(input.item()) && FluidStack.isSameFluidSameComponents(fluid, input.tankFluid())
				&& input.tankFluid().getAmount() >= fluid.getAmount();
	}
}
