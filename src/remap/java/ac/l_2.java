package ac;
/** second alias of kotlin.jvm.functions.Function1 */
public interface l_2 extends Function1 {}
