// Stand-in for NeoForge.
package net.neoforged.neoforge.fluids.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.stream.Stream;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;

public record SizedFluidIngredient(FluidIngredient ingredient, int amount) {
	/**
	 * Amount is mandatory and unchecked here; NeoForge's codec defaults it to one bucket and
	 * requires it positive.
	 */
	public static final Codec<SizedFluidIngredient> NESTED_CODEC = RecordCodecBuilder.create(i -> i.group(
			FluidIngredient.CODEC.fieldOf("ingredient").forGetter(SizedFluidIngredient::ingredient),
			Codec.INT.fieldOf("amount").forGetter(SizedFluidIngredient::amount)
	).apply(i, SizedFluidIngredient::new));
	public static SizedFluidIngredient of(Fluid fluid, int amount) { return new SizedFluidIngredient(FluidIngredient.of(fluid), amount); }
	public FluidStack[] getFluids() {
		return Stream.of(ingredient.getStacks()).map(stack -> stack.copyWithAmount(amount)).toArray(FluidStack[]::new);
	}
	public boolean test(FluidStack stack) { return ingredient.test(stack) && stack.getAmount() >= amount; }
}
