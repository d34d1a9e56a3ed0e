package composelambda;
/** = androidx.compose.runtime.internal.ComposableLambda */
public interface ComposableLambda extends functions.Function2, functions.Function3 {
}
