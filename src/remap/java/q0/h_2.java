/*
 * Declares the remembered pull-refresh state factory; the g_2 it returns is the same state type
 * that the indicator in c_2 and the modifier in e_2 take.
 */
package q0;
/** = androidx.compose.material.pullrefresh.PullRefreshStateKt */
public final class h_2 {
    private h_2() {}
    // rememberPullRefreshState-UuyPYSY
    public static g_2 a(boolean refreshing, kotlin.jvm.functions.Function0 onRefresh, float refreshThreshold, float refreshingOffset, u0.Composer composer, int changed, int defaults) { throw null; }
}
