/*
 * Modifiers for children of a column: a shares the leftover height by weight, and b aligns one
 * child horizontally.
 */
package layout;
/** = androidx.compose.foundation.layout.ColumnScope */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
    androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, float weight, boolean fill); // weight
    androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment.Horizontal alignment); // align
}
