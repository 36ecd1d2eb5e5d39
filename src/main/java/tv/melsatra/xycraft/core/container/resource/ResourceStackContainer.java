package tv.melsatra.xycraft.core.container.resource;

import java.util.List;
import java.util.Objects;

import tv.melsatra.xycraft.core.utils.handlers.HandlerIOBehavior;
import tv.melsatra.xycraft.core.utils.protocontainer.IResourceHandler;

/**
 * The slots [start, start + count) of a stack list, each holding up to limit of one resource.
 * A slot emptied gets the shared empty stack back; a filled empty slot gets a new stack.
 */
public class ResourceStackContainer<R> {
	private final List<MutableResourceStack<R>> stacks;
	private final int start;
	private final int count;
	private final int limit;
	private final MutableResourceStack<R> empty;
	private final Runnable onChanged;

	public ResourceStackContainer(List<MutableResourceStack<R>> stacks, int start, int count, int limit, MutableResourceStack<R> empty, Runnable onChanged) {
		Objects.checkFromIndexSize(start, count, stacks.size());
		this.stacks = stacks;
		this.start = start;
		this.count = count;
		this.limit = limit;
		this.empty = empty;
		this.onChanged = onChanged;
	}

	public MutableResourceStack<R> get(int index) {
		return stacks.get(start + Objects.checkIndex(index, count));
	}

	/** Moves up to amount in (positive) or out (negative); returns the amount moved. */
	private int move(R resource, int amount, boolean simulate) {
		int left = Math.abs(amount);
		for (int i = 0; i < count && left > 0; i++) {
			var stack = get(i);
			if (stack.isEmpty() ? amount < 0 : !stack.resource().equals(resource)) continue;
			int moved = Math.min(left, amount > 0 ? limit - stack.amount() : stack.amount());
			left -= moved;
			if (simulate || moved == 0) continue;
			if (stack.isEmpty()) stacks.set(start + i, new MutableResourceStack<>(resource, moved));
			else if (amount < 0 && moved == stack.amount()) stacks.set(start + i, empty);
			else stack.grow(amount > 0 ? moved : -moved);
		}
		int moved = Math.abs(amount) - left;
		if (moved > 0 && !simulate) onChanged.run();
		return moved;
	}

	public IResourceHandler<R> asHandler(HandlerIOBehavior behavior) {
		return new IResourceHandler<>() {
			@Override
			public int insert(R resource, int amount, boolean simulate) {
				return behavior.canInsert() ? move(resource, amount, simulate) : 0;
			}

			@Override
			public int extract(R resource, int amount, boolean simulate) {
				return behavior.canExtract() ? move(resource, -amount, simulate) : 0;
			}
		};
	}
}
