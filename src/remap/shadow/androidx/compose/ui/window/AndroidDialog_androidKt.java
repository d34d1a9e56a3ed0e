/*
 * Exposes the Dialog composable to javac in two signatures. One takes the Kotlin function and
 * Composer types and the other takes ac.a_2 and u0.Composer, so a call written with either set of
 * types resolves.
 */
package androidx.compose.ui.window;
/** javac-only shadow of androidx.compose.ui.window.AndroidDialog_androidKt with the obfuscated names the Java uses */
public final class AndroidDialog_androidKt {
    private AndroidDialog_androidKt() {}
    /**
     * changed and defaults are the Compose bitmasks for the parameters that changed and the
     * parameters left at their defaults.
     */
    public static void Dialog(kotlin.jvm.functions.Function0 onDismissRequest, DialogProperties properties, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
    // Dialog
    public static void a(ac.a_2 onDismissRequest, DialogProperties properties, kotlin.jvm.functions.Function2 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
