/*
 * Single static lookup from a bc.i_2 to an m1_2; throws.
 */
package u;
/** = androidx.compose.animation.core.VectorConvertersKt */
public final class o1_2 {
    private o1_2() {}
    public static m1_2 b(bc.i_2 companion) { throw null; } // getVectorConverter
}
