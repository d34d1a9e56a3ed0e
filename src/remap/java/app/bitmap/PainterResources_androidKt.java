/*
 * Loads a painter for a drawable resource id inside a composition; d and painterResource take the
 * same parameters and return the same type.
 */
package app.bitmap;
/** second name of androidx.compose.ui.res.PainterResources_androidKt (f2.e_2) */
public final class PainterResources_androidKt {
    private PainterResources_androidKt() {}
    public static q1.Painter d(int id, u0.Composer composer, int changed) { throw null; } // painterResource
    public static q1.Painter painterResource(int id, u0.Composer composer, int changed) { throw null; }
}
