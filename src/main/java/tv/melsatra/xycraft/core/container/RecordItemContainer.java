/*
 * Wraps a shared list of item stacks and a change callback. Slices over it are
 * ResourceStackContainer views that write into the same list.
 */
package tv.melsatra.xycraft.core.container;

import net.minecraft.core.NonNullList;

import tv.melsatra.xycraft.core.container.resource.MutableResourceStack;
import tv.melsatra.xycraft.core.container.resource.ResourceStackContainer;
import tv.melsatra.xycraft.core.utils.protocontainer.ItemResource;

public record RecordItemContainer(NonNullList<MutableResourceStack<ItemResource>> stacks, Runnable onChanged) {
	/**
	 * Every slot takes up to 64 of a resource, whatever that item's own maximum stack size.
	 */
	private static final int SlotLimit = 64;

	public static RecordItemContainer from(NonNullList<MutableResourceStack<ItemResource>> stacks, Runnable onChanged) {
		return new RecordItemContainer(stacks, onChanged);
	}

	public ResourceStackContainer<ItemResource> slice(int start, int count) {
		// Empty.ITEM is the stack put back when extraction empties a slot.
		return new ResourceStackContainer<>(stacks, start, count, SlotLimit, MutableResourceStack.Empty.ITEM, onChanged);
	}

	public MutableResourceStack<ItemResource> get(int index) {
		return stacks.get(index);
	}
}
