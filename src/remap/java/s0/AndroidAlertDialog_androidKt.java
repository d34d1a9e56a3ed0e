/*
 * Declares the Material 3 alert dialog composable as one static method. Buttons, icon, title and
 * text arrive as two-argument composable lambdas, colours as packed longs and tonal elevation as a
 * float. Compose spends three bits of a changed int on each parameter, so one int covers ten
 * parameters, and these fourteen need the second changed1 int.
 */
package s0;
/** = androidx.compose.material3.AndroidAlertDialog_androidKt */
public final class AndroidAlertDialog_androidKt {
    private AndroidAlertDialog_androidKt() {}
    // AlertDialog-Oix01E0
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function2 title,
            kotlin.jvm.functions.Function2 text, androidx.compose.ui.graphics.Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, androidx.compose.ui.window.DialogProperties properties,
            u0.Composer composer, int changed, int changed1, int defaults) { throw null; }
}
