package function;
/** = kotlin.jvm.functions.Function2 (the search field's name; invoke under its real name, also taken where ac.Function2 is) */
public interface Function2 extends ac.Function2 {
    Object invoke(Object p1, Object p2);
    @Override default Object q(Object p1, Object p2) { return invoke(p1, p2); }
}
