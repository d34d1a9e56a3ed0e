package p1;
/** = androidx.compose.ui.graphics.drawscope.DrawScope (the photo strip's name for it) */
public interface DrawScope {
    float H0(float dp); // toPx-0680j_4 (Density)
    // drawRoundRect-u-Aw5IA$default
    static void N0(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
}
