/*
 * Declares two string lookups by resource id, a and stringResource, with identical parameters and
 * String results; both throw NullPointerException when run.
 */
package res;
/** = androidx.compose.ui.res.StringResources_androidKt */
public final class StringResources_androidKt {
    private StringResources_androidKt() {}
    public static String a(int id, androidx.compose.runtime.Composer composer, int changed) { throw null; } // stringResource
    public static String stringResource(int id, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
