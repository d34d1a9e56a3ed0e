/*
 * Declares the pull-refresh state type, with a private constructor and a stability constant of
 * zero.
 */
package q0;
/** = androidx.compose.material.pullrefresh.PullRefreshState */
public final class g_2 {
    private g_2() {}
    public static final int j = 0; // $stable
}
