/*
 * rememberScrollState returns the library ScrollState, and f applies vertical scrolling to a
 * modifier in $default form. Each mask bit defaults one parameter, so mask 4 defaults only
 * enabled.
 */
package y;
/** alias of y.t0_2 = androidx.compose.foundation.ScrollKt */
public final class ScrollKt {
    private ScrollKt() {}
    public static androidx.compose.foundation.ScrollState rememberScrollState(int initial, u0.Composer composer, int changed, int defaults) { throw null; }
    // verticalScroll$default
    public static androidx.compose.ui.e_2 f(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseScrolling, int mask, Object marker) { throw null; }
}
