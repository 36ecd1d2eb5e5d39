/*
 * Wraps a shared list of fluid stacks, one capacity and a change callback. Slices expose part of
 * that list as ResourceStackContainer views. Every view writes into the same list and runs the
 * same callback.
 */
package tv.melsatra.xycraft.core.container;

import net.minecraft.core.NonNullList;

import tv.melsatra.xycraft.core.container.resource.MutableResourceStack;
import tv.melsatra.xycraft.core.container.resource.ResourceStackContainer;
import tv.melsatra.xycraft.core.utils.protocontainer.FluidResource;

public record RecordFluidContainer(NonNullList<MutableResourceStack<FluidResource>> stacks, int capacity, Runnable onChanged) {
	public static RecordFluidContainer from(NonNullList<MutableResourceStack<FluidResource>> stacks, int capacity, Runnable onChanged) {
		return new RecordFluidContainer(stacks, capacity, onChanged);
	}

	/**
	 * The view writes into the shared list; slice(2, 3) covers indices 2 to 4, and the container
	 * rejects ranges that run past the list.
	 */
	public ResourceStackContainer<FluidResource> slice(int start, int count) {
		// The capacity is the per-slot limit, and FLUID is the stack an emptied slot gets back.
		return new ResourceStackContainer<>(stacks, start, count, capacity, MutableResourceStack.Empty.FLUID, onChanged);
	}

	public MutableResourceStack<FluidResource> get(int index) {
		return stacks.get(index);
	}
}
