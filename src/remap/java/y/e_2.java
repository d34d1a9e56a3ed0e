/*
 * Adds a border of a given width, color and shape to a Modifier.
 */
package y;
/** = androidx.compose.foundation.BorderKt */
public final class e_2 {
    private e_2() {}
    public static androidx.compose.ui.Modifier f(androidx.compose.ui.Modifier modifier, float width, long color, n1.Shape shape) { throw null; } // border-xT4_qwU
}
