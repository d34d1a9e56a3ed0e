/*
 * Declares one visibility threshold lookup keyed on v2.n_2.a_2 and returning a packed long; its
 * body throws null.
 */
package u;
/** = androidx.compose.animation.core.VisibilityThresholdsKt */
public final class c2_2 {
    private c2_2() {}
    public static long e(v2.n_2.a_2 companion) { throw null; } // getVisibilityThreshold(IntOffset.Companion)
}
