/*
 * Scrolling: c remembers a scroll state that starts at the given pixel offset, and f applies that
 * state as vertical scrolling to a modifier, with mask marking omitted arguments.
 */
package foundation;
/** = androidx.compose.foundation.ScrollKt */
public final class ScrollKt {
    private ScrollKt() {}
    public static y.u0_2 c(int initial, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; } // rememberScrollState
    // verticalScroll$default
    public static androidx.compose.ui.Modifier f(androidx.compose.ui.Modifier modifier, y.u0_2 state, boolean enabled,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseScrolling, int mask, Object marker) { throw null; }
}
