package app.bitmap;
/** = androidx.compose.ui.res.StringResources_androidKt (a fourth name of f2.h_2) */
public final class h_2 {
    private h_2() {}
    public static String a(int id, u0.Composer composer, int changed) { throw null; } // stringResource
}
