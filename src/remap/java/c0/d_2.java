/*
 * Declares BoxWithConstraints, which composes content with its incoming constraints; defaults is a
 * bitmask telling which optional arguments the caller left out.
 */
package c0;
/** = androidx.compose.foundation.layout.BoxWithConstraintsKt */
public final class d_2 {
    private d_2() {}
    // BoxWithConstraints
    public static void a(androidx.compose.ui.Modifier modifier, h1.c_2 contentAlignment, boolean propagateMinConstraints,
            kotlin.jvm.functions.Function3 content, u0.Composer composer, int changed, int defaults) { throw null; }
}
