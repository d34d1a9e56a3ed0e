package ac;
/** second alias of kotlin.jvm.functions.Function2 */
public interface p_2 extends Function2 {}
