package androidx.compose.ui.platform;
/** = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (the download settings' name) */
public final class x0_2 {
    private x0_2() {}
    public static androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> g() { throw null; } // getLocalContext
}
