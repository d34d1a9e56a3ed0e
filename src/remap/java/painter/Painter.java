/*
 * Declares an abstract painter whose only constructor is private, so only code inside the class
 * can create or extend it.
 */
package painter;
/** = androidx.compose.ui.graphics.painter.Painter */
public abstract class Painter extends androidx.compose.ui.graphics.painter.Painter {
    private Painter() {}
}
