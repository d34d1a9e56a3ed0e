/*
 * Returns the measure policy for a column from a vertical arrangement and a horizontal alignment;
 * a and columnMeasurePolicy share one signature.
 */
package c0;
/** alias of c0.g_2 = androidx.compose.foundation.layout.ColumnKt */
public final class ColumnKt {
    private ColumnKt() {}
    public static a2.d0_2 a(Arrangement.Vertical arrangement, h1.Alignment.Horizontal alignment, u0.Composer composer, int changed) { throw null; } // columnMeasurePolicy
    public static a2.d0_2 columnMeasurePolicy(Arrangement.Vertical arrangement, h1.Alignment.Horizontal alignment, u0.Composer composer, int changed) { throw null; }
}
