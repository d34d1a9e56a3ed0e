/*
 * Static Image composable taking a painter, description, modifier, alignment, scale, alpha and
 * color filter, then Composer, changed and defaults. It throws when run.
 */
package y;
/** second name of androidx.compose.foundation.ImageKt (y.x_2) */
public final class ImageKt {
    private ImageKt() {}
    public static void Image(q1.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier, h1.Alignment alignment,
            a2.ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, u0.Composer composer,
            int changed, int defaults) { throw null; }
}
