/*
 * Static int-to-int flag conversion a, with no instances; throws when run.
 */
package u0;
/** = androidx.compose.runtime.RecomposeScopeImplKt */
public final class e2_2 {
    private e2_2() {}
    public static int a(int flags) { throw null; } // updateChangedFlags
}
