package functions;
/** = kotlin.jvm.functions.Function0 (invoke under its real name); also takes the ac.a_2 place and passes where the real one is taken. */
public interface Function0 extends function.Function0, ac.a_2, kotlin.jvm.functions.Function0 {
    @Override Object invoke();
    @Override default Object d() { return invoke(); }
}
