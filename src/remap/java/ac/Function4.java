package ac;
/** = kotlin.jvm.functions.Function4; l = invoke. The default method is for javac only. */
public interface Function4 extends kotlin.jvm.functions.Function4 {
    Object l(Object p1, Object p2, Object p3, Object p4);
    @Override default Object invoke(Object p1, Object p2, Object p3, Object p4) { return l(p1, p2, p3, p4); }
}
