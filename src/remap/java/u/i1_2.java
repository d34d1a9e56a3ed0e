/*
 * Declares the state-machine surface callers compile against: getters for the current and target
 * state, plus a segment whose c tests an initial/target pair. Every body throws
 * NullPointerException, so only the signatures are usable.
 */
package u;
/** = androidx.compose.animation.core.Transition */
public final class i1_2 {
    private i1_2() {}
    public final Object h() { throw null; }   // getCurrentState
    public final b_2 l() { throw null; }      // getSegment
    public final Object n() { throw null; }   // getTargetState

    /** = androidx.compose.animation.core.Transition$Segment */
    public interface b_2 {
        boolean c(Object initialState, Object targetState); // isTransitioningTo
    }
}
