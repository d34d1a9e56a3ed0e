/*
 * Swipe state: it holds the current anchored value from o and the offset state from s. i animates
 * toward a target value; it is a suspending call, so it takes a continuation.
 */
package m0;
/** = androidx.compose.material.SwipeableState */
public class m1_2 extends androidx.compose.material.SwipeableState {
    public m1_2(Object initialValue, u.i_2 animationSpec, ac.Function1 confirmStateChange) {
        super(initialValue, animationSpec, confirmStateChange);
    }
    public final Object i(Object targetValue, u.i_2 anim, rb.Continuation continuation) { throw null; } // animateTo
    public final Object o() { throw null; }       // getCurrentValue
    public final u0.p3_2 s() { throw null; }      // getOffset
}
