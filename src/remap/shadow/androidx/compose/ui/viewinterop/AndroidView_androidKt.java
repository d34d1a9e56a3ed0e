package androidx.compose.ui.viewinterop;
/** javac's view of androidx.compose.ui.viewinterop.AndroidView_androidKt: the members the Java calls by their obfuscated names. */
public final class AndroidView_androidKt {
    private AndroidView_androidKt() {}
    // AndroidView(factory, modifier, update, composer, changed, default)
    public static void AndroidView(kotlin.jvm.functions.Function1 factory, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 update, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
    public static void b(ac.Function1 factory, androidx.compose.ui.Modifier modifier, ac.Function1 update, u0.Composer composer, int changed, int defaults) { throw null; }
}
