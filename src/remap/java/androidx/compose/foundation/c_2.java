/*
 * Background modifier factories: b paints a brush, while c and d paint a solid color passed as a
 * packed long, each drawn within a shape. Only b and d take a default mask; in d, mask 2 gives the
 * color but leaves the shape at its default.
 */
package androidx.compose.foundation;
/** = androidx.compose.foundation.BackgroundKt */
public final class c_2 {
    private c_2() {}
    // background$default (the Brush form)
    public static androidx.compose.ui.e_2 b(androidx.compose.ui.Modifier modifier, n1.g1_2 brush,
            androidx.compose.ui.graphics.Shape shape, float alpha, int mask, Object marker) { throw null; }
    // background-bw27NRU
    public static androidx.compose.ui.e_2 c(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) { throw null; }
    // background-bw27NRU$default
    public static androidx.compose.ui.e_2 d(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) { throw null; }
}
