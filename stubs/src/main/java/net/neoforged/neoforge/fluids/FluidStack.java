// Stand-in for NeoForge.
package net.neoforged.neoforge.fluids;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.material.*;

public final class FluidStack {
	public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);
	public static final Codec<FluidStack> CODEC = RecordCodecBuilder.create(i -> i.group(
			BuiltInRegistries.FLUID.byNameCodec().fieldOf("id").forGetter(FluidStack::getFluid),
			Codec.INT.fieldOf("amount").forGetter(FluidStack::getAmount)
	).apply(i, FluidStack::new));
	private final Fluid fluid;
	private int amount;
	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}
	public Fluid getFluid() { return isEmpty() ? Fluids.EMPTY : fluid; }
	public int getAmount() { return isEmpty() ? 0 : amount; }
	public void grow(int amount) { this.amount += amount; }
	public void shrink(int amount) { this.amount -= amount; }
	public boolean isEmpty() { return fluid == Fluids.EMPTY || amount <= 0; }
	public boolean is(Fluid other) { return getFluid() == other; }
	/**
	 * Always empty here, while NeoForge returns the stack's data component changes.
	 */
	public DataComponentPatch getComponentsPatch() { return DataComponentPatch.EMPTY; }
	public FluidStack copy() { return copyWithAmount(amount); }
	public FluidStack copyWithAmount(int amount) { return isEmpty() ? EMPTY : new FluidStack(fluid, amount); }
	public Component getHoverName() { return Component.translatable(getFluid().getFluidType().getDescriptionId()); }
	/**
	 * Compares fluids only, while NeoForge also compares data components.
	 */
	public static boolean isSameFluidSameComponents(FluidStack a, FluidStack b) { return a.getFluid() == b.getFluid(); }
	public String toString() { return getAmount() + " " + getFluid(); }
}
