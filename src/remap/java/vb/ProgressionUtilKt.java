/*
 * Declares the last-element helper for an int start, end and step.
 */
package vb;
/** = kotlin.internal.ProgressionUtilKt */
public final class ProgressionUtilKt {
    private ProgressionUtilKt() {}
    public static int getProgressionLastElement(int start, int end, int step) { throw null; }
}
