package function;
/** = kotlin.jvm.functions.Function3 (the search field's name; invoke under its real name) */
public interface Function3 extends ac.q_2 {
    Object invoke(Object p1, Object p2, Object p3);
    @Override default Object h(Object p1, Object p2, Object p3) { return invoke(p1, p2, p3); }
}
