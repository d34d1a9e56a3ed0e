/*
 * Two names for the rectangle shape, both returning this package's Shape type.
 */
package n1;
/** = androidx.compose.ui.graphics.RectangleShapeKt */
public final class RectangleShapeKt {
    private RectangleShapeKt() {}
    public static Shape getRectangleShape() { throw null; }
    public static Shape a() { throw null; } // getRectangleShape
}
