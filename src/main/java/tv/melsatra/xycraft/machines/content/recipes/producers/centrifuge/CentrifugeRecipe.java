/*
 * Recipe that splits a sized fluid input into a list of item stacks. Its input also exposes an
 * item, but matching tests only the fluid, amount included, so the item never affects which recipe
 * is chosen.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.centrifuge;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes.MachinesRecipe;

public record CentrifugeRecipe(SizedFluidIngredient input, List<ItemStack> outputs) implements MachinesRecipe<CentrifugeRecipe.Input> {
	public static final MapCodec<CentrifugeRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			SizedFluidIngredient.NESTED_CODEC.fieldOf("input").forGetter(CentrifugeRecipe::input),
			ItemStack.CODEC.listOf().fieldOf("outputs").forGetter(CentrifugeRecipe::outputs)
	).apply(i, CentrifugeRecipe::new));

	public interface Input extends RecipeInput {
		ItemStack getInputItem();

		FluidStack getInputFluid();
	}

	@Override
	public boolean matches(Input input, Level level) {
		// Example: a 1000-slurry ingredient fails for 999 of the same fluid and passes for 1000 or
		// more.
		return this.input.test(input.getInputFluid());
	}
}
