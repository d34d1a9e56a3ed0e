/*
 * Loads a drawable resource by id as a painter inside composition.
 */
package f2;
/** = androidx.compose.ui.res.PainterResources_androidKt */
public final class e_2 {
    private e_2() {}
    public static q1.c_2 d(int id, u0.Composer composer, int changed) { throw null; } // painterResource
}
