package c1;
/** second alias of androidx.compose.runtime.internal.ComposableLambda */
public interface a_2 extends ComposableLambda {}
