package ac;
/** = kotlin.jvm.functions.Function4; l = invoke. The default method is for kotlinc's view only. */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R l(P1 p1, P2 p2, P3 p3, P4 p4);
    @Override default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) { return l(p1, p2, p3, p4); }
}
