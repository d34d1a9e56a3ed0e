package c1;
/** = androidx.compose.runtime.internal.ComposableLambda (kotlinc's view; javac: src/remap/shadow/c1) */
public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {}
