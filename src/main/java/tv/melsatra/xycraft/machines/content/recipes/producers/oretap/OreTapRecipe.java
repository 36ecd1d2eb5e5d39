/*
 * Describes an ore tap recipe: a block rule that a block state must pass, and the item stack it
 * yields. Matching asks only the rule about the input's block state and ignores the level.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.oretap;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import tv.melsatra.xycraft.core.utils.rules.IRule;
import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes.MachinesRecipe;

public record OreTapRecipe(IRule target, ItemStack output) implements MachinesRecipe<OreTapRecipe.Input> {
	/**
	 * Read and written as a map with the fields target and output, and fieldOf makes both of them
	 * required.
	 */
	public static final MapCodec<OreTapRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			IRule.CODEC.fieldOf("target").forGetter(OreTapRecipe::target),
			ItemStack.CODEC.fieldOf("output").forGetter(OreTapRecipe::output)
	).apply(i, OreTapRecipe::new));

	public interface Input extends RecipeInput {
		BlockState getBlockState();
	}

	@Override
	public boolean matches(Input input, Level level) {
		return target.matches(input.getBlockState());
	}
}
