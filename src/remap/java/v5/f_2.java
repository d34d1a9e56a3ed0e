/*
 * Painter subclass only this class can construct; it adds no members.
 */
package v5;
/** = coil.compose.AsyncImagePainter */
public abstract class f_2 extends androidx.compose.ui.graphics.painter.Painter {
    private f_2() {}
}
