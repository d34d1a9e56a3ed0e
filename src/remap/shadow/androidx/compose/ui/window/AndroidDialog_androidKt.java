package androidx.compose.ui.window;
/** javac-only shadow of androidx.compose.ui.window.AndroidDialog_androidKt with the obfuscated names the Java uses */
public final class AndroidDialog_androidKt {
    private AndroidDialog_androidKt() {}
    // Dialog
    public static void a(ac.a_2 onDismissRequest, DialogProperties properties, kotlin.jvm.functions.Function2 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
