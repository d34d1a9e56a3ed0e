/*
 * Lays out content in a box that exposes its incoming constraints to the content lambda. a and
 * BoxWithConstraints share the same parameters, and defaults marks the omitted ones, with bit 0
 * standing for modifier.
 */
package c0;
/** alias of c0.d_2 = androidx.compose.foundation.layout.BoxWithConstraintsKt */
public final class BoxWithConstraintsKt {
    private BoxWithConstraintsKt() {}
    // BoxWithConstraints
    public static void a(androidx.compose.ui.Modifier modifier, h1.Alignment contentAlignment, boolean propagateMinConstraints,
            kotlin.jvm.functions.Function3 content, u0.Composer composer, int changed, int defaults) { throw null; }
    public static void BoxWithConstraints(androidx.compose.ui.Modifier modifier, h1.Alignment contentAlignment, boolean propagateMinConstraints,
            kotlin.jvm.functions.Function3 content, u0.Composer composer, int changed, int defaults) { throw null; }
}
