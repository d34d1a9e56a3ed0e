package s0;
/** = androidx.compose.material3.DividerKt */
public final class f1_2 {
    private f1_2() {}
    // HorizontalDivider-9IZ8Weo
    // VerticalDivider-9IZ8Weo (the download settings' separators between the visibility options)
    public static void b(androidx.compose.ui.Modifier modifier, float thickness, long color, u0.Composer composer, int changed, int defaults) { throw null; }
    public static void a(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
