package nb;
/** = kotlin.Function */
public interface Function extends kotlin.Function {}
