/*
 * Builds record codec fields that save an item or fluid container's stacks under a given name.
 * Each helper pairs a list codec of resource stacks with a getter that reaches the stacks through
 * the supplied container function. Both helpers share stacksOf and differ only in the resource
 * codec.
 */
package tv.melsatra.xycraft.core.utils.serialization;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

import net.minecraft.core.NonNullList;

import tv.melsatra.xycraft.core.container.RecordFluidContainer;
import tv.melsatra.xycraft.core.container.RecordItemContainer;
import tv.melsatra.xycraft.core.container.resource.MutableResourceStack;
import tv.melsatra.xycraft.core.utils.protocontainer.FluidResource;
import tv.melsatra.xycraft.core.utils.protocontainer.ItemResource;

public final class CommonCodecs {
	/**
	 * name becomes the key for the stack list in the encoded record; the getter runs at encode
	 * time against the owning object.
	 */
	public static <O> RecordCodecBuilder<O, NonNullList<MutableResourceStack<ItemResource>>> itemContainerOf(String name, Function<O, RecordItemContainer> container) {
		return stacksOf(ItemResource.CODEC).fieldOf(name).forGetter(o -> container.apply(o).stacks());
	}

	public static <O> RecordCodecBuilder<O, NonNullList<MutableResourceStack<FluidResource>>> fluidContainerOf(String name, Function<O, RecordFluidContainer> container) {
		return stacksOf(FluidResource.CODEC).fieldOf(name).forGetter(o -> container.apply(o).stacks());
	}

	private static <R> Codec<NonNullList<MutableResourceStack<R>>> stacksOf(Codec<R> resource) {
		// Decoding copies the list into a NonNullList. Encoding returns the NonNullList unchanged,
		// since it is already a List.
		return MutableResourceStack.codec(resource).listOf().xmap(NonNullList::copyOf, stacks -> stacks);
	}
}
