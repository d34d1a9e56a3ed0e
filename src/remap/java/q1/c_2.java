/*
 * Declares an abstract painter base whose package-private constructor limits subclasses to package
 * q1, such as q1.Painter.
 */
package q1;
/** = androidx.compose.ui.graphics.painter.Painter */
public abstract class c_2 extends androidx.compose.ui.graphics.painter.Painter {
    c_2() {}
}
