/*
 * Implements the row scope through one shared INSTANCE. weight hands leftover width to children by
 * weight, and align places a child vertically. The alignBy forms line children up on a shared
 * horizontal line, either a given one or one computed per child, and alignByBaseline uses text
 * baselines.
 */
package foundation;
/** = androidx.compose.foundation.layout.RowScopeInstance */
public final class RowScopeInstance implements androidx.compose.foundation.layout.RowScope {
    private RowScopeInstance() {}
    public static final RowScopeInstance INSTANCE = null;
    public androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier m, float w, boolean f) { throw null; }
    public androidx.compose.ui.Modifier align(androidx.compose.ui.Modifier m, androidx.compose.ui.Alignment.Vertical a) { throw null; }
    public androidx.compose.ui.Modifier alignBy(androidx.compose.ui.Modifier m, androidx.compose.ui.layout.HorizontalAlignmentLine l) { throw null; }
    public androidx.compose.ui.Modifier alignBy(androidx.compose.ui.Modifier m, kotlin.jvm.functions.Function1 l) { throw null; }
    public androidx.compose.ui.Modifier alignByBaseline(androidx.compose.ui.Modifier m) { throw null; }
}
