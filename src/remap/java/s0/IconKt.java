/*
 * Declares Icon composables for four image sources, a library vector, a painter, a q1.Painter and
 * a bitmap, each followed by a content description, modifier and packed tint colour. The
 * q1.Painter overload accepts what PainterResources_androidKt.d returns, and because q1.Painter
 * extends q1.c_2, such a value can also go to b.
 */
package s0;
/** second name of androidx.compose.material3.IconKt (s0.o1_2) */
public final class IconKt {
    private IconKt() {}
    // Icon-ww6aTOc (the ImageVector form)
    public static void Icon(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, u0.Composer composer, int changed, int defaults) { throw null; }
    // Icon-ww6aTOc
    public static void b(q1.c_2 painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            u0.Composer composer, int changed, int defaults) { throw null; }
    // Icon-ww6aTOc (the Painter form)
    public static void Icon(q1.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            u0.Composer composer, int changed, int defaults) { throw null; }
    /**
     * Takes r1.ImageVector rather than the library vector, so vectors of that type go here instead
     * of to Icon.
     */
    public static void c(r1.ImageVector imageVector, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, u0.Composer composer, int changed, int defaults) { throw null; } // Icon-ww6aTOc (ImageVector)
    public static void a(n1.ImageBitmap bitmap, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, u0.Composer composer, int changed, int defaults) { throw null; } // Icon-ww6aTOc (ImageBitmap)
}
