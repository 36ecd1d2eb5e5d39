/*
 * Fixed-size item slots backed by a NonNullList. Sub-range views pass reads and writes through to
 * the same list.
 */
package tv.melsatra.xycraft.core.container.item;

import java.util.Objects;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleItemContainer implements ItemContainer {
	private final NonNullList<ItemStack> stacks;

	public SimpleItemContainer(int size) {
		// Every slot starts as the shared ItemStack.EMPTY.
		stacks = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	@Override
	public int size() {
		return stacks.size();
	}

	@Override
	public ItemStack get(int slot) {
		return stacks.get(slot);
	}

	@Override
	public void set(int slot, ItemStack stack) {
		stacks.set(slot, stack);
	}

	public ItemContainer slice(int start, int count) {
		// Rejects a range that runs past the end, before any view exists.
		Objects.checkFromIndexSize(start, count, size());
		return new ItemContainer() {
			@Override
			public int size() {
				return count;
			}

			@Override
			public ItemStack get(int slot) {
				// Slice indices are offset by start. Example: slice(3, 2).get(1) reads slot 4, and
				// get(2) throws IndexOutOfBoundsException.
				return SimpleItemContainer.this.get(start + Objects.checkIndex(slot, count));
			}

			@Override
			public void set(int slot, ItemStack stack) {
				SimpleItemContainer.this.set(start + Objects.checkIndex(slot, count), stack);
			}
		};
	}
}
