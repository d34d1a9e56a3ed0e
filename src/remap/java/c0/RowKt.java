/*
 * Returns the measure policy for a row from a horizontal arrangement and a vertical alignment; a
 * and rowMeasurePolicy share one signature.
 */
package c0;
/** alias of c0.l0_2 = androidx.compose.foundation.layout.RowKt */
public final class RowKt {
    private RowKt() {}
    public static a2.d0_2 a(Arrangement.Horizontal arrangement, h1.Alignment.Vertical alignment, u0.Composer composer, int changed) { throw null; } // rowMeasurePolicy
    public static a2.d0_2 rowMeasurePolicy(Arrangement.Horizontal arrangement, h1.Alignment.Vertical alignment, u0.Composer composer, int changed) { throw null; }
}
