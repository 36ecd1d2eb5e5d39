/*
 * Recipe described by block rules: a target rule, an optional catalyst, adjacent rules, an
 * optional waterlogged fluid and allowed directions. It yields a fluid or an item output along
 * with a tick count and a hidden flag. matches() tests only the target block state; the catalyst,
 * adjacent rules, waterlogged fluid and directions are not consulted there.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.extractor;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;

import tv.melsatra.xycraft.core.utils.rules.IRule;
import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes.MachinesRecipe;

public record ExtractorRecipe(IRule target, Optional<IRule> catalyst, List<IRule> adjacentRules, Optional<Fluid> waterloggedFluid,
							  List<Direction> validDirections, Either<FluidStack, ItemStack> output, int ticks, boolean hidden) implements MachinesRecipe<ExtractorRecipe.Input> {
	/**
	 * Optional keys fall back to no catalyst, no adjacent rules, no waterlogged fluid, all six
	 * directions and not hidden. The keys target, output and ticks are required.
	 */
	public static final MapCodec<ExtractorRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			IRule.CODEC.fieldOf("target").forGetter(ExtractorRecipe::target),
			IRule.CODEC.optionalFieldOf("catalyst").forGetter(ExtractorRecipe::catalyst),
			IRule.CODEC.listOf().optionalFieldOf("adjacent", List.of()).forGetter(ExtractorRecipe::adjacentRules),
			BuiltInRegistries.FLUID.byNameCodec().optionalFieldOf("waterlogged").forGetter(ExtractorRecipe::waterloggedFluid),
			Direction.CODEC.listOf().optionalFieldOf("directions", List.of(Direction.values())).forGetter(ExtractorRecipe::validDirections),
			Codec.either(FluidStack.CODEC, ItemStack.CODEC).fieldOf("output").forGetter(ExtractorRecipe::output),
			Codec.INT.fieldOf("ticks").forGetter(ExtractorRecipe::ticks),
			Codec.BOOL.optionalFieldOf("hidden", false).forGetter(ExtractorRecipe::hidden)
	).apply(i, ExtractorRecipe::new));

	/**
	 * The interface has a single abstract method, so a lambda returning the target block state can
	 * serve as the input.
	 */
	@FunctionalInterface
	public interface Input extends RecipeInput {
		BlockState getTarget();
	}

	/**
	 * Builds a new list each call, in a fixed order: the target, then the catalyst if present,
	 * then the adjacent rules. Duplicates are kept. Example: the water extractor recipe gives
	 * three entries, all the same water rule.
	 */
	public List<IRule> getAllRules() {
		var rules = new ArrayList<IRule>();
		rules.add(target);
		catalyst.ifPresent(rules::add);
		rules.addAll(adjacentRules);
		return rules;
	}

	/**
	 * The left side of the Either is the fluid branch, so true means the output is a FluidStack.
	 */
	public boolean isFluidRecipe() {
		return output.left().isPresent();
	}

	@Override
	public boolean matches(Input input, Level level) {
		return target.matches(input.getTarget());
	}
}
