/*
 * Builds a column's measure policy from its vertical arrangement and horizontal alignment; changed
 * carries Compose's change flags.
 */
package layout;
/** = androidx.compose.foundation.layout.ColumnKt */
public final class ColumnKt {
    private ColumnKt() {}
    public static measure.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment,
            androidx.compose.runtime.Composer composer, int changed) { throw null; } // columnMeasurePolicy
}
