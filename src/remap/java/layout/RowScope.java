/*
 * Modifiers for children of a row; c aligns one child vertically within the row.
 */
package layout;
/** = androidx.compose.foundation.layout.RowScope */
public interface RowScope extends androidx.compose.foundation.layout.RowScope {
    androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment); // align
}
