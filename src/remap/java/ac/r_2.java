package ac;
/** second alias of kotlin.jvm.functions.Function4 */
public interface r_2 extends Function4 {}
