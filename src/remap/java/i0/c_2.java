/*
 * Builds corner sizes: a gives a percentage of the shape's size, and c gives zero.
 */
package i0;
/** = androidx.compose.foundation.shape.CornerSizeKt */
public final class c_2 {
    private c_2() {}
    public static b_2 a(int percent) { throw null; }   // CornerSize
    public static androidx.compose.foundation.shape.CornerSize c() { throw null; }   // getZeroCornerSize
}
