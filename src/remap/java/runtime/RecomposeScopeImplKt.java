package runtime;
/** = androidx.compose.runtime.RecomposeScopeImplKt (members under their real names) */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {}
    public static int updateChangedFlags(int flags) { throw null; }
    public static int a(int flags) { throw null; } // updateChangedFlags
}
