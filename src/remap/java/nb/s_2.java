/*
 * Pairs two values into an o_2, the form the map builders in ob.m0_2 take.
 */
package nb;
/** = kotlin.TuplesKt */
public final class s_2 {
    private s_2() {}
    public static <A, B> o_2<A, B> a(A first, B second) { throw null; } // to
}
