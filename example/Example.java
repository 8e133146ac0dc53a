/*
 * Writes past a DynamicArray's starting size of 2, removes one entry and prints indexes 0 to 5,
 * then reads the field's NonNull mark by reflection.
 */
import de.obvetec.nonnull.DynamicArray;
import nonnull.NonNull;

public class Example {
	@NonNull
	static String name = "example";

	public static void main(String[] args) throws Exception {
		DynamicArray<String> array = new DynamicArray<>(2);
		array.put(0, "a");
		array.put(1, "b");
		array.put(5, "c");
		array.remove(1);
		for (int i = 0; i < 6; i++)
			System.out.println(i + ": " + array.get(i));
		NonNull mark = Example.class.getDeclaredField("name").getAnnotation(NonNull.class);
		System.out.println("name is marked " + mark);
	}
}
