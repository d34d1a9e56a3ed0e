/*
 * Vertically scrolling list that composes only the items on screen. content is a function on a
 * LazyListScope that declares the items, and state tracks the scroll position. changed and
 * defaults are Compose's bit masks for changed and defaulted arguments.
 */
package lazylist;
/** = androidx.compose.foundation.lazy.LazyDslKt (members under their real names) */
public final class LazyColumns {
    private LazyColumns() {}
    public static void LazyColumn(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
