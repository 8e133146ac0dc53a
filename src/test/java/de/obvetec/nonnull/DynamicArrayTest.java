/*
 * Unit tests for DynamicArray covering sparse indexes, removal, concurrent writers, constructor
 * and index limits, and serialization. Each test starts with a small array, so writes at larger
 * indexes make it grow.
 */
package de.obvetec.nonnull;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class DynamicArrayTest {
	@Test
	public void storesReadsAndRemovesByIndex() {
		DynamicArray<String> array = new DynamicArray<>(2);
		array.put(1, "a");
		array.put(20, "b");
		array.put(0, "c");
		array.remove(0);
		// Removing an index far past any write is expected to do nothing rather than throw.
		array.remove(1000);
		assertNull(array.get(0));
		assertEquals("a", array.get(1));
		assertEquals("b", array.get(20));
		assertNull(array.get(1000));
	}

	@Test
	public void concurrentPutsKeepEveryEntry() throws Exception {
		for (int run = 0; run < 100; run++) {
			DynamicArray<Integer> array = new DynamicArray<>(1);
			// The two threads write disjoint odd and even indexes into a size-1 array, so both
			// grow it at the same time. The 100 runs make a lost write more likely to show up.
			Thread other = new Thread(() -> {
				for (int i = 1; i < 10000; i += 2)
					array.put(i, i);
			});
			other.start();
			for (int i = 0; i < 10000; i += 2)
				array.put(i, i);
			other.join();
			for (int i = 0; i < 10000; i++)
				assertEquals(Integer.valueOf(i), array.get(i));
		}
	}

	@Test(timeout = 1000)
	public void sizeAndIndexRules() {
		assertThrows(IllegalArgumentException.class, () -> new DynamicArray<String>(0));
		DynamicArray<String> array = new DynamicArray<>(1);
		array.put(1, "a");
		assertEquals("a", array.get(1));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> array.put(-1, "b"));
	}

	@Test
	public void restoredCopyKeepsEntriesAndGrows() throws Exception {
		DynamicArray<String> array = new DynamicArray<>(2);
		array.put(0, "a");
		array.put(5, "b");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(array);
		DynamicArray<String> copy = (DynamicArray<String>) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("a", copy.get(0));
		assertEquals("b", copy.get(5));
		copy.put(500, "c");
		assertEquals("c", copy.get(500));
	}
}
