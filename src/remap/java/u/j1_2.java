/*
 * Static entry points that build an i1_2 from an s0_2 and derive one animated p3_2 per value from
 * that i1_2, using a spec and an m1_2 converter. Both bodies throw NullPointerException.
 */
package u;
/** = androidx.compose.animation.core.TransitionKt */
public final class j1_2 {
    private j1_2() {}
    // updateTransition(MutableTransitionState, String, Composer, int, int)
    public static i1_2 f(s0_2 transitionState, String label, u0.Composer composer, int changed, int defaults) { throw null; }
    // createTransitionAnimation
    public static u0.p3_2 c(i1_2 transition, Object initialValue, Object targetValue, androidx.compose.animation.core.FiniteAnimationSpec animationSpec,
            m1_2 typeConverter, String label, u0.Composer composer, int changed) { throw null; }
}
