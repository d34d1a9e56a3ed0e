/*
 * Builds the measure policy a Column uses from its vertical arrangement and horizontal alignment,
 * reading composition through the Composer.
 */
package c0;
/** = androidx.compose.foundation.layout.ColumnKt */
public final class g_2 {
    private g_2() {}
    public static a2.d0_2 a(Arrangement.Vertical arrangement, h1.Alignment.Horizontal alignment, u0.Composer composer, int changed) { throw null; } // columnMeasurePolicy
}
