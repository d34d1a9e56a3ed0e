/*
 * Declares one transition colour animation, throwing null: initial and target packed colour longs,
 * a spec and a label, returning u0.p3_2.
 */
package t;
/** = androidx.compose.animation.TransitionKt */
public final class b0_2 {
    private b0_2() {}
    public static u0.p3_2 a(u.m0_2 transition, long initialValue, long targetValue, u.l0_2 animationSpec, String label, u0.Composer composer, int changed, int defaults) { throw null; } // animateColor-DTcfvLk
}
