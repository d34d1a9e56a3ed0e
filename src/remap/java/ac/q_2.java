package ac;
/** second alias of kotlin.jvm.functions.Function3 */
public interface q_2 extends Function3 {}
