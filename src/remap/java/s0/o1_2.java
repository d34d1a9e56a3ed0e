/*
 * Declares overloads of one icon call, all taking an image source, a content description, a
 * modifier, a packed long tint and the composer ints; every body throws null. The overloads differ
 * only in their image and composer types, so Java picks one from the static types a caller holds.
 */
package s0;
/** = androidx.compose.material3.IconKt */
public final class o1_2 {
    private o1_2() {}
    // Icon-ww6aTOc (the Painter form)
    public static void b(q1.c_2 painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, u0.Composer composer, int changed, int defaults) { throw null; }
    // Icon-ww6aTOc (the ImageBitmap form)
    public static void a(n1.c2_2 bitmap, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, u0.Composer composer, int changed, int defaults) { throw null; }
    // Icon-ww6aTOc (the ImageVector form)
    public static void c(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, u0.Composer composer, int changed, int defaults) { throw null; }
    /**
     * Same shape as the Painter form above, but typed on the androidx Painter and Composer, so
     * callers holding those types resolve here.
     */
    public static void b(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
    public static void c(r1.d_2 imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; } // Icon-ww6aTOc
    /**
     * Differs from the overload above only in taking u0.Composer, so the caller's composer type
     * decides between the two.
     */
    public static void c(r1.d_2 imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, u0.Composer composer, int changed, int defaults) { throw null; } // Icon-ww6aTOc
    public static void c(r1.ImageVector imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, u0.Composer composer, int changed, int defaults) { throw null; } // Icon-ww6aTOc
}
