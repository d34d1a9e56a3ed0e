/*
 * Creates a Lazy from an initializer under a chosen thread-safety mode.
 */
package nb;
/** = kotlin.LazyKt */
public final class LazyKt {
    private LazyKt() {}
    public static Lazy lazy(LazyThreadSafetyMode mode, ac.a_2 initializer) { throw null; }
}
