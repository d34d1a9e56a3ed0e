/*
 * Declares for javac the Android composition-local accessors that the Java reads: the context
 * local under two names and the configuration local. Each body throws NullPointerException if run,
 * so only the signatures are used.
 */
package androidx.compose.ui.platform;
/** javac's view of androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: the members the Java calls, g = getLocalContext. */
public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {}
    public static androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> g() { throw null; }       // getLocalContext
    public static androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> getLocalContext() { throw null; }
    public static androidx.compose.runtime.ProvidableCompositionLocal<android.content.res.Configuration> getLocalConfiguration() { throw null; }
}
