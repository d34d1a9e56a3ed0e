/*
 * Declares two painter lookups by resource id with the same parameters but different results: d
 * returns q1.Painter, which IconKt's Icon overload accepts, and painterResource returns
 * painter.Painter.
 */
package res;
/** = androidx.compose.ui.res.PainterResources_androidKt */
public final class PainterResources_androidKt {
    private PainterResources_androidKt() {}
    public static q1.Painter d(int id, androidx.compose.runtime.Composer composer, int changed) { throw null; } // painterResource
    public static painter.Painter painterResource(int id, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
