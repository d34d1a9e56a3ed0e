/*
 * Static getters for Android composition locals. g is typed to provide a Context, while f and k
 * return untyped u0.a2_2 locals for the configuration and the view.
 */
package androidx.compose.ui.platform;
/** = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt */
public final class x0_2 {
    private x0_2() {}
    public static androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> g() { throw null; } // getLocalContext
    public static u0.a2_2 f() { throw null; } // getLocalConfiguration
    public static u0.a2_2 k() { throw null; } // getLocalView
}
