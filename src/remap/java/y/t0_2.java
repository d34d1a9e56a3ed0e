package y;
/** = androidx.compose.foundation.ScrollKt */
public final class t0_2 {
    private t0_2() {}
    public static androidx.compose.foundation.ScrollState c(int initial, u0.Composer composer, int changed, int defaults) { throw null; } // rememberScrollState
    // verticalScroll$default
    public static androidx.compose.ui.e_2 f(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseScrolling, int mask, Object marker) { throw null; }
}
