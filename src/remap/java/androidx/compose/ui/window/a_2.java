/*
 * Shows dialog content; onDismissRequest runs when the user tries to dismiss it, and properties
 * control back-press and outside-click handling.
 */
package androidx.compose.ui.window;
/** = androidx.compose.ui.window.AndroidDialog_androidKt */
public final class a_2 {
    private a_2() {}
    public static void a(ac.a_2 onDismissRequest, DialogProperties properties, kotlin.jvm.functions.Function2 content,
            u0.Composer composer, int changed, int defaults) { throw null; } // Dialog
}
