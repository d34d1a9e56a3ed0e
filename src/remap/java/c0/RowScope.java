/*
 * Modifiers for row children: c and align set a child's vertical alignment. The static b and
 * weight$default apply a weight with a default mask, where bit 0 stands for weight and bit 1 for
 * fill. A call that omits fill therefore passes mask 2, and fill takes its default.
 */
package c0;
/** second name of androidx.compose.foundation.layout.RowScope (c0.m0_2) */
public interface RowScope extends m0_2 {
    // weight$default
    static androidx.compose.ui.e_2 b(RowScope scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) { throw null; }
    androidx.compose.ui.e_2 c(androidx.compose.ui.Modifier modifier, h1.Alignment.Vertical alignment); // align
    androidx.compose.ui.e_2 align(androidx.compose.ui.Modifier modifier, h1.Alignment.Vertical alignment);
    static androidx.compose.ui.e_2 weight$default(m0_2 scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) { throw null; }
}
