package ac;
/**
 * javac's view of the alias ac.a_2 of kotlin.jvm.functions.Function0 (d = invoke), without invoke():
 * the lambdas written against it declare helpers "void invoke()" that would clash with it. A default,
 * as in shadow/ac/Function0.java. kotlinc sees src/remap/java/ac/a_2.java.
 */
public interface a_2 {
    default Object d() { throw new AbstractMethodError(); }
}
