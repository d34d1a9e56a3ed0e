package ac;
/**
 * javac's view of kotlin.jvm.functions.Function4 (l = invoke): a subtype of the real interface, so that it passes
 * where Kotlin code takes a function.
 * Both names are defaults, so that lambdas written with either name compile (a generic invoke gets its
 * bridge); the link check, after the remap, finds any class that implements neither. kotlinc sees
 * src/remap/java/ac/Function4.java.
 */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    default R l(P1 p1, P2 p2, P3 p3, P4 p4) { return invoke(p1, p2, p3, p4); }
    @Override default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) { return l(p1, p2, p3, p4); }
}
