package app.bitmap;
/** = androidx.compose.ui.res.StringResources_androidKt (the search field's name; members under their real names) */
public final class StringResources {
    private StringResources() {}
    public static String stringResource(int id, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
