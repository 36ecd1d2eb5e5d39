/*
 * Numbered item slots, read and written by replacing whole stacks. Implementations need only size,
 * get and set. Iteration and the IItemHandler adapter are both built on those three calls. The
 * adapter's insert and extract compute the amount first, then write only when not simulating. They
 * report the leftover or the taken stack as fresh copies.
 */
package tv.melsatra.xycraft.core.container.item;

import java.util.Iterator;
import java.util.stream.IntStream;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

import tv.melsatra.xycraft.core.utils.handlers.HandlerIOBehavior;

/** Numbered item slots. Stacks are replaced, never changed in place: empty slots share one stack. */
public interface ItemContainer extends Iterable<ItemStack> {
	int size();

	ItemStack get(int slot);

	void set(int slot, ItemStack stack);

	@Override
	default Iterator<ItemStack> iterator() {
		// Reads each slot through get in index order, so a slice iterates only its own range.
		return IntStream.range(0, size()).mapToObj(this::get).iterator();
	}

	/**
	 * The behaviour gates each direction: a refused insert hands the stack back whole, and a
	 * refused extract gives EMPTY.
	 */
	default IItemHandler asHandler(HandlerIOBehavior behavior) {
		return new IItemHandler() {
			@Override
			public int getSlots() {
				return size();
			}

			@Override
			public ItemStack getStackInSlot(int slot) {
				return get(slot);
			}

			@Override
			public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
				var current = get(slot);
				// Space is the item's max stack size minus the current count. Example: 40 in a
				// slot with max 64 and 30 offered gives min(30, 24) = 24. A different item gives
				// 0.
				int moved = current.isEmpty() || ItemStack.isSameItemSameComponents(current, stack) ? Math.min(stack.getCount(), stack.getMaxStackSize() - current.getCount()) : 0;
				if (!behavior.canInsert() || moved <= 0) return stack;
				// The slot gets a new stack of the summed count, and the caller's stack is left as
				// it was. In the example the slot becomes 64 and the returned stack holds 6.
				if (!simulate) set(slot, stack.copyWithCount(current.getCount() + moved));
				return stack.copyWithCount(stack.getCount() - moved);
			}

			@Override
			public ItemStack extractItem(int slot, int amount, boolean simulate) {
				var current = get(slot);
				// Example: asking for 10 from a slot of 4 moves 4, and an amount of 0 or less
				// moves nothing.
				int moved = Math.min(amount, current.getCount());
				if (!behavior.canExtract() || moved <= 0) return ItemStack.EMPTY;
				if (!simulate) set(slot, current.copyWithCount(current.getCount() - moved));
				return current.copyWithCount(moved);
			}
		};
	}
}
