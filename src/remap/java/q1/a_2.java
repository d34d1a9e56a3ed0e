/*
 * Declares a bitmap painter whose constructor takes an image, a source offset and a size as packed
 * longs, and a defaults mask.
 */
package q1;
/** = androidx.compose.ui.graphics.painter.BitmapPainter */
public final class a_2 {
    public a_2(n1.c2_2 image, long srcOffset, long srcSize, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) { throw null; } // <init> with defaults
}
