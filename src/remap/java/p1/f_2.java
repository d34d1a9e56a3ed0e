package p1;
/** = androidx.compose.ui.graphics.drawscope.DrawScope */
public interface f_2 {
    float getDensity();
    long b(); // getSize-NH-jbRc
    // drawLine-NGM6Ib0$default
    static void Z0(f_2 scope, long color, long start, long end, float strokeWidth, int cap, androidx.compose.ui.graphics.PathEffect pathEffect,
            float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
}
