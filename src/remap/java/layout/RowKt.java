/*
 * Builds a row's measure policy from its horizontal arrangement and vertical alignment; changed
 * carries Compose's change flags.
 */
package layout;
/** = androidx.compose.foundation.layout.RowKt */
public final class RowKt {
    private RowKt() {}
    public static measure.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment,
            androidx.compose.runtime.Composer composer, int changed) { throw null; } // rowMeasurePolicy
}
