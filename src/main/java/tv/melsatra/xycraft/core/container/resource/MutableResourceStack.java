/*
 * An amount of one resource, with a codec to save and load it. The resource is fixed at creation.
 * Only code in this package can change the amount, through grow. The shared empty stacks are
 * swapped in and out by the container rather than edited.
 */
package tv.melsatra.xycraft.core.container.resource;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import tv.melsatra.xycraft.core.utils.protocontainer.FluidResource;
import tv.melsatra.xycraft.core.utils.protocontainer.ItemResource;

/**
 * An amount of a resource. The empty stacks are shared by every list they fill, so no container
 * changes one.
 */
public final class MutableResourceStack<R> {
	/**
	 * One shared empty stack per resource kind; containers put these back into emptied slots.
	 */
	public interface Empty {
		MutableResourceStack<ItemResource> ITEM = new MutableResourceStack<>(ItemResource.EMPTY, 0);
		MutableResourceStack<FluidResource> FLUID = new MutableResourceStack<>(FluidResource.EMPTY, 0);
	}

	private final R resource;
	private int amount;

	public MutableResourceStack(R resource, int amount) {
		this.resource = resource;
		this.amount = amount;
	}

	/**
	 * Encodes an object with fields "resource" and "amount". Decoding calls the constructor, so a
	 * loaded empty stack is a new object, not an Empty constant.
	 */
	public static <R> Codec<MutableResourceStack<R>> codec(Codec<R> resource) {
		return RecordCodecBuilder.create(i -> i.group(
				resource.fieldOf("resource").forGetter(MutableResourceStack::resource),
				Codec.INT.fieldOf("amount").forGetter(MutableResourceStack::amount)
		).apply(i, MutableResourceStack::new));
	}

	public R resource() {
		return resource;
	}

	public int amount() {
		return amount;
	}

	/**
	 * Zero and negative amounts both count as empty.
	 */
	public boolean isEmpty() {
		return amount <= 0;
	}

	/**
	 * Package-private, so only classes in this package change amounts. A negative value shrinks
	 * the stack.
	 */
	void grow(int added) {
		amount += added;
	}
}
