package androidx.compose.material.pullrefresh;
/** javac's view of androidx.compose.material.pullrefresh.PullRefreshKt: pullRefresh's default form (synthetic to javac). */
public final class PullRefreshKt {
    private PullRefreshKt() {}
    public static androidx.compose.ui.Modifier pullRefresh$default(androidx.compose.ui.Modifier modifier, PullRefreshState state, boolean enabled, int mask, Object marker) { throw null; }
}
