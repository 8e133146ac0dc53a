/*
 * Marker annotation with no members. Without @Retention it gets CLASS retention, so runtime
 * reflection cannot see it.
 */
package nonnull;

public @interface NoNullnessChecks {
}
