/*
 * Returns the rectangle shape typed as the graphics shape e3_2.
 */
package n1;
/** = androidx.compose.ui.graphics.RectangleShapeKt */
public final class s2_2 {
    private s2_2() {}
    public static e3_2 a() { throw null; } // getRectangleShape
}
