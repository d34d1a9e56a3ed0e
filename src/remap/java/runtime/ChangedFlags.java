package runtime;
/** = androidx.compose.runtime.RecomposeScopeImplKt (members under their real names) */
public final class ChangedFlags {
    private ChangedFlags() {}
    public static int updateChangedFlags(int flags) { throw null; }
}
