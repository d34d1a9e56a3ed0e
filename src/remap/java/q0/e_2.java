/*
 * Declares a modifier factory that attaches pull-refresh handling for a given state; each mask bit
 * makes its argument fall back to the library default.
 */
package q0;
/** = androidx.compose.material.pullrefresh.PullRefreshKt */
public final class e_2 {
    private e_2() {}
    // pullRefresh$default
    public static androidx.compose.ui.e_2 d(androidx.compose.ui.Modifier modifier, g_2 state, boolean enabled, int mask, Object marker) { throw null; }
}
