package androidx.compose.foundation.layout;
/** javac's view of androidx.compose.foundation.layout.RowScope: weight's default form (synthetic to javac) and align. */
public interface RowScope {
    androidx.compose.ui.Modifier align(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment);
    static androidx.compose.ui.Modifier weight$default(RowScope scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) { throw null; }
}
