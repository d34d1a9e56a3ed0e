/*
 * Declares the pull-refresh indicator composable, taking the refreshing flag, the shared
 * pull-refresh state, colours as packed longs, a scale flag and Compose's changed and defaults
 * bitmasks.
 */
package q0;
/** = androidx.compose.material.pullrefresh.PullRefreshIndicatorKt */
public final class c_2 {
    private c_2() {}
    // PullRefreshIndicator-jB83MbM
    public static void d(boolean refreshing, g_2 state, androidx.compose.ui.Modifier modifier, long backgroundColor, long contentColor, boolean scale,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
