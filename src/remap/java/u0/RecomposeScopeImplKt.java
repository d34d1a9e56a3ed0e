/*
 * Same int-to-int flag conversion under a short and a full name; both throw.
 */
package u0;
/** = androidx.compose.runtime.RecomposeScopeImplKt */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {}
    public static int a(int flags) { throw null; } // updateChangedFlags
    public static int updateChangedFlags(int flags) { throw null; }
}
