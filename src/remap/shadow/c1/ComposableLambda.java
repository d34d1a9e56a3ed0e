package c1;
/**
 * javac's view of androidx.compose.runtime.internal.ComposableLambda: an ac.Function2/3/4 (and their
 * aliases), as the real one is a kotlin Function2/3/4; kotlinc sees src/remap/java/c1.
 */
public interface ComposableLambda extends ac.p_2, ac.q_2, ac.r_2 {}
