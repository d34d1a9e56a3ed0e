package u;
/** = androidx.compose.animation.core.MutableTransitionState */
public final class s0_2 {
    public s0_2(Object initialState) {}
    public static final int d;   // $stable (assigned below, so that javac does not inline it)
    static { d = 0; }
    public Object a() { throw null; }          // getCurrentState
    public Object b() { throw null; }          // getTargetState
    public void f(Object targetState) {}       // setTargetState
}
