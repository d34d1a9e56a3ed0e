package androidx.compose.ui.platform;
/** second alias of androidx.compose.ui.platform.AndroidCompositionLocals_androidKt */
public final class x0_2 {
    private x0_2() {}
    public static androidx.compose.runtime.ProvidableCompositionLocal<android.content.res.Configuration> f() { throw null; } // getLocalConfiguration
    public static androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> g() { throw null; }       // getLocalContext
}
