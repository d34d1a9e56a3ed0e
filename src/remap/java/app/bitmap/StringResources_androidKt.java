/*
 * Looks up string resources inside a composition. a and the two-argument stringResource take the
 * same parameters, while the other overload also formats the string with formatArgs.
 */
package app.bitmap;
/** = androidx.compose.ui.res.StringResources_androidKt (a third name of f2.h_2) */
public final class StringResources_androidKt {
    private StringResources_androidKt() {}
    public static String a(int id, u0.Composer composer, int changed) { throw null; } // stringResource
    public static String stringResource(int id, Object[] formatArgs, u0.Composer composer, int changed) { throw null; }
    public static String stringResource(int id, u0.Composer composer, int changed) { throw null; }
}
