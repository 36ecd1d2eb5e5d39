/*
 * Recipe that yields a fluid based only on the biome its input reports. The biome is stored as a
 * registry key and encoded through the biome registry's key codec, and matching compares the
 * input's biome holder against that one key.
 */
package tv.melsatra.xycraft.machines.content.recipes.producers.atmospheric;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.neoforge.fluids.FluidStack;

import tv.melsatra.xycraft.machines.content.registries.MachinesRecipeTypes.MachinesRecipe;

public record AtmosphericVacuumRecipe(ResourceKey<Biome> biome, FluidStack output) implements MachinesRecipe<AtmosphericVacuumRecipe.Input> {
	public static final MapCodec<AtmosphericVacuumRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			ResourceKey.codec(Registries.BIOME).fieldOf("biome").forGetter(AtmosphericVacuumRecipe::biome),
			FluidStack.CODEC.fieldOf("output").forGetter(AtmosphericVacuumRecipe::output)
	).apply(i, AtmosphericVacuumRecipe::new));

	public interface Input extends RecipeInput {
		Holder<Biome> getBiome();
	}

	@Override
	public boolean matches(Input input, Level level) {
		// Holder.is(key) compares keys, so one recipe covers exactly one biome, and an input in
		// any other biome never matches.
		return input.getBiome().is(biome);
	}
}
