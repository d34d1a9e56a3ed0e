/*
 * Builds a Column's measure policy from a vertical arrangement and a horizontal alignment, reading
 * composition through the Composer.
 */
package foundation;
/** = androidx.compose.foundation.layout.ColumnKt */
public final class ColumnKt {
    private ColumnKt() {}
    public static uilayout.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
