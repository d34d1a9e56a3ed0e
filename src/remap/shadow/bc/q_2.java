package bc;
/**
 * javac's view of kotlin.jvm.internal.Lambda: NOT a subclass of the real one, whose raw supertype
 * kotlin.Function would clash with the parameterized one of a generic ac.FunctionN that a lambda
 * implements. kotlinc sees src/remap/java/bc/q_2.java.
 */
public abstract class q_2 {
    public q_2(int arity) {}
}
