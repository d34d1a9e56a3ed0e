/*
 * Repeats ComposablesKt's short-named a and c with identical signatures, so either holder
 * compiles. Both throw.
 */
package u0;
/** = androidx.compose.runtime.ComposablesKt */
public final class i_2 {
    private i_2() {}
    public static int a(Composer composer, int changed) { throw null; } // getCurrentCompositeKeyHash
    public static void c() { throw null; }                              // invalidApplier
}
