/*
 * Recipe that combines sized item and fluid ingredients into either a fluid or an item output.
 * Matching is positional: the i-th item ingredient is tested against input item i, and the i-th
 * fluid ingredient against input fluid i. The order of each list therefore matters, and input
 * slots beyond the list lengths are never looked at.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.blender;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.crafting.SizedIngredient;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes.MachinesRecipe;

public record BlenderRecipe(List<SizedIngredient> items, List<SizedFluidIngredient> fluids, Either<FluidStack, ItemStack> output) implements MachinesRecipe<BlenderRecipe.Input> {
	/**
	 * The nested codecs let each entry carry its own count or amount. Codec.either tries the fluid
	 * stack first, then the item stack.
	 */
	public static final MapCodec<BlenderRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			SizedIngredient.NESTED_CODEC.listOf().fieldOf("items").forGetter(BlenderRecipe::items),
			SizedFluidIngredient.NESTED_CODEC.listOf().fieldOf("fluids").forGetter(BlenderRecipe::fluids),
			Codec.either(FluidStack.CODEC, ItemStack.CODEC).fieldOf("output").forGetter(BlenderRecipe::output)
	).apply(i, BlenderRecipe::new));

	public interface Input extends RecipeInput {
		ItemStack getInputItem(int index);

		FluidStack getInputFluid(int index);
	}

	@Override
	public boolean matches(Input input, Level level) {
		// Sized ingredients also check quantity, so a slot holding 3 redstone fails a 4-redstone
		// ingredient. Empty lists pass trivially, so a recipe with no ingredients matches any
		// input.
		return IntStream.range(0, items.size()).allMatch(i -> items.get(i).test(input.getInputItem(i)))
				&& IntStream.range(0, fluids.size()).allMatch(i -> fluids.get(i).test(input.getInputFluid(i)));
	}
}
