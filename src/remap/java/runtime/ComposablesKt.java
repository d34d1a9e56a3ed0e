/*
 * Declares the composite-key-hash and invalid-applier helpers twice, once under the library names
 * and once as a and c with matching signatures. Both hash forms take the composer and a changed
 * int and return an int, while both applier forms take nothing and return nothing.
 */
package runtime;
/** = androidx.compose.runtime.ComposablesKt (members under their real names) */
public final class ComposablesKt {
    private ComposablesKt() {}
    public static int getCurrentCompositeKeyHash(androidx.compose.runtime.Composer composer, int changed) { throw null; }
    public static void invalidApplier() { throw null; }
    public static int a(androidx.compose.runtime.Composer composer, int changed) { throw null; } // getCurrentCompositeKeyHash
    public static void c() { throw null; }                                                     // invalidApplier
}
