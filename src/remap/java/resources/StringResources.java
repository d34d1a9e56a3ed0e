package resources;
/** = androidx.compose.ui.res.StringResources_androidKt (MainActivity's compiled lambdas: app/screens) */
public final class StringResources {
    private StringResources() {}
    public static String stringResource(int id, runtime.Composer composer, int changed) { throw null; }
}
