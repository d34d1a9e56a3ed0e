/*
 * Creates an image bitmap of a given width and height. Mask bits let the remaining arguments take
 * their defaults.
 */
package n1;
/** = androidx.compose.ui.graphics.ImageBitmapKt */
public final class e2_2 {
    private e2_2() {}
    public static c2_2 b(int width, int height, int config, boolean hasAlpha, androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace, int mask, Object marker) { throw null; } // ImageBitmap-x__-hDU$default
}
