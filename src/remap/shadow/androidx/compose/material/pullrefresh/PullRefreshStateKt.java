package androidx.compose.material.pullrefresh;
/** javac's view of androidx.compose.material.pullrefresh.PullRefreshStateKt: the members the Java calls by their obfuscated names. */
public final class PullRefreshStateKt {
    private PullRefreshStateKt() {}
    public static PullRefreshState a(boolean refreshing, kotlin.jvm.functions.Function0 onRefresh, float threshold, float offset, androidx.compose.runtime.Composer composer, int changed, int mask) { throw null; } // rememberPullRefreshState
}
