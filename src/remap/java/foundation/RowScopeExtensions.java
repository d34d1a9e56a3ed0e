package foundation;
/** = androidx.compose.foundation.layout.RowScope (its static weight$default) */
public interface RowScopeExtensions extends androidx.compose.foundation.layout.RowScope {
    static androidx.compose.ui.Modifier weight(androidx.compose.foundation.layout.RowScope scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) { throw null; } // weight$default
}
