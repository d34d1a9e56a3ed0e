/*
 * Inspector helpers: a returns the no-op inspector info function, and c reports whether debug
 * inspector info is enabled.
 */
package androidx.compose.ui.platform;
/** = androidx.compose.ui.platform.InspectableValueKt */
public final class z1_2 {
    private z1_2() {}
    public static kotlin.jvm.functions.Function1 a() { throw null; } // getNoInspectorInfo
    public static boolean c() { throw null; }                        // isDebugInspectorInfoEnabled
}
