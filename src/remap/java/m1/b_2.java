/*
 * Builds a corner radius packed into a long; a mask bit makes y default to x.
 */
package m1;
/** = androidx.compose.ui.geometry.CornerRadiusKt */
public final class b_2 {
    private b_2() {}
    public static long b(float x, float y, int mask, Object marker) { throw null; } // CornerRadius$default
}
