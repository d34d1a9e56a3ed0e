package ac;
/**
 * javac's view of kotlin.jvm.functions.Function4: NOT a subtype of the real interface, because the
 * decompiled lambdas declare helper methods named invoke with other return types (void invoke())
 * that would clash with the inherited real invoke. kotlinc sees src/remap/java/ac/Function4.java.
 */
public interface Function4 {
    Object l(Object p1, Object p2, Object p3, Object p4);
}
