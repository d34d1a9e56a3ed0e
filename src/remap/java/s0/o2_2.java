/*
 * Declares progress indicator signatures whose bodies throw null. The two a overloads share every
 * parameter except the composer type, u0.Composer versus u0.l_2, so the caller's static type
 * selects one. b takes its progress as a Function0 lambda rather than a number.
 */
package s0;
/** = androidx.compose.material3.ProgressIndicatorKt */
public final class o2_2 {
    private o2_2() {}
    // CircularProgressIndicator-LxG7B9w (indeterminate)
    public static void a(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            u0.Composer composer, int changed, int defaults) { throw null; }
    // LinearProgressIndicator-_5eSR-E (the progress lambda form)
    public static void b(kotlin.jvm.functions.Function0 progress, androidx.compose.ui.Modifier modifier, long color, long trackColor,
            int strokeCap, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
    // CircularProgressIndicator-LxG7B9w
    public static void a(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            u0.l_2 composer, int changed, int defaults) { throw null; }
}
