/*
 * Declares a stroke draw style whose constructor takes width, miter, cap, join, a path effect and
 * a defaults mask, and throws NullPointerException when run.
 */
package p1;
/** = androidx.compose.ui.graphics.drawscope.Stroke */
public final class k_2 implements DrawStyle {
    public k_2(float width, float miter, int cap, int join, androidx.compose.ui.graphics.PathEffect pathEffect, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) { throw null; }
}
