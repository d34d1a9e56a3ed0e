/*
 * Static getters that return the composition locals for the clipboard manager and for the density.
 */
package androidx.compose.ui.platform;
/** = androidx.compose.ui.platform.CompositionLocalsKt */
public final class m1_2 {
    private m1_2() {}
    public static u0.a2_2 d() { throw null; } // getLocalClipboardManager
    public static u0.a2_2 e() { throw null; } // getLocalDensity
}
