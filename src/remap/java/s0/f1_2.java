package s0;
/** = androidx.compose.material3.DividerKt */
public final class f1_2 {
    private f1_2() {}
    // HorizontalDivider-9IZ8Weo
    public static void a(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
