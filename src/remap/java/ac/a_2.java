package ac;
/** second alias of kotlin.jvm.functions.Function0 */
public interface a_2 extends Function0 {}
