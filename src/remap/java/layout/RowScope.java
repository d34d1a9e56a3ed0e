package layout;
/** = androidx.compose.foundation.layout.RowScope */
public interface RowScope extends androidx.compose.foundation.layout.RowScope {
    androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment); // align
    static androidx.compose.ui.Modifier weight$default(androidx.compose.foundation.layout.RowScope scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) { throw null; }
}
