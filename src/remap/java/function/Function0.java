package function;
/** = kotlin.jvm.functions.Function0 (the search field's name; invoke under its real name) */
public interface Function0 extends kotlin.jvm.functions.Function0 {
    @Override Object invoke();
}
