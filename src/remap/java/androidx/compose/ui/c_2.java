/*
 * Builds a modifier from a factory that runs for each use site, with inspectorInfo describing it
 * to tools.
 */
package androidx.compose.ui;
/** = androidx.compose.ui.ComposedModifierKt */
public final class c_2 {
    private c_2() {}
    public static e_2 a(Modifier modifier, kotlin.jvm.functions.Function1 inspectorInfo, kotlin.jvm.functions.Function3 factory) { throw null; } // composed
}
