package functions;
/** = kotlin.jvm.functions.Function3 (invoke under its real name) */
public interface Function3 extends kotlin.jvm.functions.Function3 {
}
