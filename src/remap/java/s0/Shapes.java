/*
 * Holds theme shapes, read through two getters returning i0.a_2 values.
 */
package s0;
/** = androidx.compose.material3.Shapes */
public final class Shapes {
    private Shapes() {}
    public final i0.a_2 f() { throw null; }   // getLarge
    public final i0.a_2 g() { throw null; }   // getSmall
}
