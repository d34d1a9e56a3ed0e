package function;
/** = kotlin.jvm.functions.Function1 (the search field's suggestion callback; invoke under its real name, also taken where ac.Function1 is) */
public interface ProgressListener extends ac.l_2 {
    Object invoke(Object p1);
    @Override default Object i(Object p1) { return invoke(p1); }
}
