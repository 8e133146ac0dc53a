package de.obvetec.nonnull;

import java.io.Serializable;
import java.util.Arrays;

public class DynamicArray<T> implements Serializable {
	private static final long serialVersionUID = -7539901196038036280L;
	private Object[] array;
	// an empty array is serializable, so a restored copy has a lock too
	private final Object lock = new Object[0];

	public DynamicArray() {
		this(10);
	}

	public DynamicArray(int initialSize) {
		if (initialSize <= 0)
			throw new IllegalArgumentException("Size of a dynamic array must be positive");
		array = new Object[initialSize];
	}

	public void put(int index, T entry) {
		synchronized (lock) {
			ensureSize(index);
			array[index] = entry;
		}
	}

	/**
	 * Indices at or past capacity read as null, just like unset or removed slots.
	 */
	public T get(int index) {
		if (index < array.length) {
			return (T) array[index];
		}
		return null;
	}

	public void remove(int index) {
		// Removing past capacity does nothing, so it never grows the array.
		if (index < array.length) {
			put(index, null);
		}
	}

	/**
	 * Example: length 10 and index 10 gives max(11, 13) = 13. A negative index never grows, so put
	 * then throws.
	 */
	private void ensureSize(int index) {
		if (index >= array.length) {
			synchronized (lock) {
				int newSize = array.length;
				// grow by a third, but at least by one so small arrays grow too
				while (index >= newSize)
					newSize = Math.max(newSize + 1, newSize * 4 / 3);
				array = Arrays.copyOf(array, newSize);
			}
		}
	}
}
