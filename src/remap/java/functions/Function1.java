package functions;
/** = kotlin.jvm.functions.Function1 (invoke under its real name) */
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
