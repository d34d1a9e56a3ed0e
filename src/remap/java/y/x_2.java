/*
 * Two Image composables. b draws an ImageBitmap and also takes a filterQuality int, while a draws
 * a q1.c_2 painter and has no quality parameter. Both end with Composer, changed and defaults, and
 * both throw when executed.
 */
package y;
/** = androidx.compose.foundation.ImageKt */
public final class x_2 {
    private x_2() {}
    // Image-5h-nEew (the ImageBitmap form)
    public static void b(n1.ImageBitmap bitmap, String contentDescription, androidx.compose.ui.Modifier modifier, h1.c_2 alignment, a2.f_2 contentScale,
            float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int filterQuality, u0.Composer composer, int changed, int defaults) { throw null; }
    public static void a(q1.c_2 painter, String contentDescription, androidx.compose.ui.Modifier modifier, h1.Alignment alignment, a2.ContentScale contentScale,
            float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, u0.Composer composer, int changed, int defaults) { throw null; } // Image(Painter)
}
