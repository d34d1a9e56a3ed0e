package androidx.compose.material3;
/** javac's view of androidx.compose.material3.ProgressIndicatorKt: the members the Java calls by their obfuscated names. */
public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {}
    // CircularProgressIndicator-LxG7B9w
    public static void a(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
