/*
 * Builds a Row's measure policy from its horizontal arrangement and vertical alignment, reading
 * composition through the Composer.
 */
package c0;
/** = androidx.compose.foundation.layout.RowKt */
public final class l0_2 {
    private l0_2() {}
    public static a2.d0_2 a(b_2.d_2 arrangement, h1.Alignment.c_3 alignment, u0.Composer composer, int changed) { throw null; } // rowMeasurePolicy
}
