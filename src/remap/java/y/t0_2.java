/*
 * Scroll helpers built around u0_2. c yields the state, while b and f attach horizontal and
 * vertical scrolling to a modifier in $default form. Mask bit 3 (value 8) leaves flingBehavior at
 * its default. All bodies throw.
 */
package y;
/** = androidx.compose.foundation.ScrollKt */
public final class t0_2 {
    private t0_2() {}
    public static u0_2 c(int initial, u0.Composer composer, int changed, int defaults) { throw null; } // rememberScrollState
    // horizontalScroll$default
    public static androidx.compose.ui.e_2 b(androidx.compose.ui.Modifier modifier, u0_2 state, boolean enabled,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseScrolling, int mask, Object marker) { throw null; }
    // verticalScroll$default
    public static androidx.compose.ui.e_2 f(androidx.compose.ui.Modifier modifier, u0_2 state, boolean enabled,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseScrolling, int mask, Object marker) { throw null; }
}
