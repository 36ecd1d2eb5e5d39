// Stand-in for NeoForge.
package net.neoforged.neoforge.fluids.crafting;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;

public final class FluidIngredient implements Predicate<FluidStack> {
	/**
	 * Only a plain list of fluid ids is accepted here; NeoForge's codec also reads tag
	 * ingredients.
	 */
	public static final Codec<FluidIngredient> CODEC = BuiltInRegistries.FLUID.byNameCodec().listOf().xmap(FluidIngredient::new, i -> i.fluids);
	private final List<Fluid> fluids;
	private FluidIngredient(List<Fluid> fluids) { this.fluids = List.copyOf(fluids); }
	public static FluidIngredient of(Fluid... fluids) { return new FluidIngredient(List.of(fluids)); }
	public FluidStack[] getStacks() { return fluids.stream().map(fluid -> new FluidStack(fluid, 1000)).toArray(FluidStack[]::new); }
	public boolean test(FluidStack stack) { return stack != null && fluids.contains(stack.getFluid()); }
}
