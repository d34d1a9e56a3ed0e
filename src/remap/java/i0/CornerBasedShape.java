package i0;
/** alias of i0.a_2 = androidx.compose.foundation.shape.CornerBasedShape (a_2 extends it) */
public abstract class CornerBasedShape implements androidx.compose.ui.graphics.Shape {
    CornerBasedShape() {}
}
