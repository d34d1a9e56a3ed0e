/*
 * An IOException subclass whose private constructor keeps any other class from constructing it.
 */
package z3;
/** = androidx.datastore.core.CorruptionException */
public final class c_2 extends java.io.IOException {
    private c_2() {}
}
