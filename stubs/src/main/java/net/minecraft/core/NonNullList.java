// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;

	protected NonNullList(List<E> list) { this.list = list; }

	public static <E> NonNullList<E> create() { return new NonNullList<>(new ArrayList<>()); }

	/**
	 * Accepts null, where the game rejects a null fill, set or add.
	 */
	public static <E> NonNullList<E> withSize(int size, E fill) {
		Object[] items = new Object[size];
		Arrays.fill(items, fill);
		return new NonNullList<>((List<E>) Arrays.asList(items));
	}

	@Override public E get(int i) { return list.get(i); }
	@Override public E set(int i, E e) { return list.set(i, e); }
	@Override public void add(int i, E e) { list.add(i, e); }
	@Override public E remove(int i) { return list.remove(i); }
	@Override public int size() { return list.size(); }
}
