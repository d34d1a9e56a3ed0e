/*
 * Declares LazyColumn, which composes only the rows in view. content receives the list scope and
 * adds items to it. changed carries recomposition bits, and defaults marks which optional
 * arguments were left out.
 */
package d0;
/** = androidx.compose.foundation.lazy.LazyDslKt */
public final class LazyDslKt {
    private LazyDslKt() {}
    // LazyColumn
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            boolean reverseLayout, c0.Arrangement.Vertical verticalArrangement, h1.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
