package androidx.compose.material.pullrefresh;
/** javac's view of androidx.compose.material.pullrefresh.PullRefreshIndicatorKt: the members the Java calls by their obfuscated names. */
public final class PullRefreshIndicatorKt {
    private PullRefreshIndicatorKt() {}
    public static void d(boolean refreshing, PullRefreshState state, androidx.compose.ui.Modifier modifier, long backgroundColor, long contentColor, boolean scale, androidx.compose.runtime.Composer composer, int changed, int mask) { throw null; } // PullRefreshIndicator
}
