/*
 * Each composer query appears twice, under a short name and a full name with identical parameters,
 * so callers of either spelling compile. Every body throws NullPointerException.
 */
package u0;
/** = androidx.compose.runtime.ComposablesKt */
public final class ComposablesKt {
    private ComposablesKt() {}
    public static int a(Composer composer, int changed) { throw null; } // getCurrentCompositeKeyHash
    public static void c() { throw null; }                              // invalidApplier
    public static int getCurrentCompositeKeyHash(Composer composer, int changed) { throw null; }
    public static void invalidApplier() { throw null; }
}
