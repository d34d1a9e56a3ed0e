/*
 * Reads a string resource by id inside composition.
 */
package f2;
/** = androidx.compose.ui.res.StringResources_androidKt */
public final class h_2 {
    private h_2() {}
    public static String a(int id, u0.Composer composer, int changed) { throw null; } // stringResource
}
