/*
 * Draw scope for custom painting: b gives the drawing area's size as a packed long, and M0 reaches
 * the draw context, whose transform shifts later drawing. The static helpers draw a path, a
 * rounded rectangle and a line. Each helper takes the scope as its first argument and mask bits
 * for the arguments left out.
 */
package p1;
/** = androidx.compose.ui.graphics.drawscope.DrawScope */
public interface f_2 {
    /**
     * Multiplies dp by the current density: at density 2.5, 4 dp becomes 10 pixels.
     */
    float H0(float dp);          // toPx-0680j_4 (Density)
    long b();                    // getSize-NH-jbRc
    DrawContext M0();            // getDrawContext
    // drawPath-LG529CI$default
    static void W(f_2 scope, n1.m2_2 path, long color, float alpha, androidx.compose.ui.graphics.drawscope.DrawStyle style, androidx.compose.ui.graphics.ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
    // drawRoundRect-u-Aw5IA$default
    static void N0(f_2 scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
    float getDensity();
    // drawLine-NGM6Ib0$default
    static void Z0(f_2 scope, long color, long start, long end, float strokeWidth, int cap, androidx.compose.ui.graphics.PathEffect pathEffect,
            float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
}
