package functions;
/** = kotlin.jvm.functions.Function0 (invoke under its real name); also takes the ac.a_2 place. */
public interface Function0 extends ac.a_2 {
    @Override Object invoke();
    @Override default Object d() { return invoke(); }
}
