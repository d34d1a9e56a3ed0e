package functions;
/** = kotlin.jvm.functions.Function2 (invoke under its real name) */
public interface Function2 extends function.Function2, kotlin.jvm.functions.Function2 {
}
