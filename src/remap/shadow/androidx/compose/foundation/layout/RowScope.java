package androidx.compose.foundation.layout;
/** javac's view of androidx.compose.foundation.layout.RowScope: its members and the static weight$default (synthetic in the jar, so javac does not see it). */
public interface RowScope {
    androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill);
    static androidx.compose.ui.Modifier weight$default(RowScope scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) { throw null; }
    androidx.compose.ui.Modifier align(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment);
    androidx.compose.ui.Modifier alignBy(androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.HorizontalAlignmentLine alignmentLine);
    androidx.compose.ui.Modifier alignByBaseline(androidx.compose.ui.Modifier modifier);
    androidx.compose.ui.Modifier alignBy(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 alignmentLineBlock);
}
