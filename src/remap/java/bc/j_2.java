package bc;
/** = kotlin.jvm.internal.FunctionAdapter (b = getFunctionDelegate): not a subtype of the real one, whose member has another name. */
public interface j_2 {
    nb.c_2 b();
}
