/*
 * Declares the circular progress indicator composable with packed indicator and track colours, a
 * float stroke width and the stroke cap as an int.
 */
package s0;
/** second name of androidx.compose.material3.ProgressIndicatorKt */
public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {}
    // CircularProgressIndicator-LxG7B9w
    public static void CircularProgressIndicator(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
