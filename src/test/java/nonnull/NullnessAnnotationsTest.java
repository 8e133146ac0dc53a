/*
 * Checks by reflection that NonNull, Nullable and DeepNonNull are still present on fields at run
 * time, which needs each annotation to have runtime retention.
 */
package nonnull;

import static org.junit.Assert.*;

import org.junit.Test;

public class NullnessAnnotationsTest {
	@NonNull
	String nonNull;
	@Nullable
	String nullable;
	@DeepNonNull
	String[] deepNonNull;

	@Test
	public void annotationsAreReadAtRunTime() throws Exception {
		assertNotNull(getClass().getDeclaredField("nonNull").getAnnotation(NonNull.class));
		assertNotNull(getClass().getDeclaredField("nullable").getAnnotation(Nullable.class));
		assertNotNull(getClass().getDeclaredField("deepNonNull").getAnnotation(DeepNonNull.class));
	}
}
