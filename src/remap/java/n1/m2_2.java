/*
 * Mutable path built from moveTo and lineTo steps and arcs within an oval. close ends the current
 * figure and reset clears the whole path.
 */
package n1;
/** = androidx.compose.ui.graphics.Path */
public interface m2_2 {
    void o(float x, float y); // moveTo
    void u(float x, float y); // lineTo
    void v();                  // reset
    void close();
    void j(m1.h_2 oval, float startAngleDegrees, float sweepAngleDegrees); // addArc
}
