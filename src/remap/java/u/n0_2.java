/*
 * Static factory taking a label and Composer arguments, returning an m0_2.
 */
package u;
/** = androidx.compose.animation.core.InfiniteTransitionKt */
public final class n0_2 {
    private n0_2() {}
    public static m0_2 c(String label, u0.Composer composer, int changed, int defaults) { throw null; } // rememberInfiniteTransition
}
