/*
 * Reads a color resource by id into a packed Compose color value.
 */
package f2;
/** = androidx.compose.ui.res.ColorResources_androidKt */
public final class b_2 {
    private b_2() {}
    public static long a(int id, u0.Composer composer, int changed) { throw null; } // colorResource
}
