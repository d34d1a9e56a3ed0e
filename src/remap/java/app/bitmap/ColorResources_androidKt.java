/*
 * Resolves a color resource id inside a composition and returns the color packed into a long.
 */
package app.bitmap;
/** second name of androidx.compose.ui.res.ColorResources_androidKt (f2.b_2) */
public final class ColorResources_androidKt {
    private ColorResources_androidKt() {}
    public static long colorResource(int id, u0.Composer composer, int changed) { throw null; }
}
