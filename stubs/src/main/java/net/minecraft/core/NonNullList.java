// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private NonNullList(List<E> list) { this.list = list; }
	public static <E> NonNullList<E> withSize(int size, E defaultValue) {
		return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, Objects.requireNonNull(defaultValue))));
	}
	@SafeVarargs
	public static <E> NonNullList<E> of(E defaultValue, E... elements) { return copyOf(List.of(elements)); }
	public static <E> NonNullList<E> copyOf(Collection<? extends E> elements) { return new NonNullList<>(new ArrayList<>(List.copyOf(elements))); }
	public E get(int index) { return list.get(index); }
	public E set(int index, E element) { return list.set(index, Objects.requireNonNull(element)); }
	public int size() { return list.size(); }
}
