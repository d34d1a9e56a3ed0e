/*
 * Declares the two lazy list composables: LazyRow through b and LazyColumn through a. Both share
 * one shape: a modifier, scroll state, padding, a reverse flag, a main-axis arrangement, a
 * cross-axis alignment, fling behavior and a scroll switch. These are followed by the content
 * lambda that fills the list scope. The trailing Composer, changed and defaults carry composition
 * state, recomposition bits and the optional arguments that were left out.
 */
package d0;
/** = androidx.compose.foundation.lazy.LazyDslKt */
public final class a_2 {
    private a_2() {}
    public static void b(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            c0.Arrangement.Horizontal horizontalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, u0.Composer composer, int changed, int defaults) { throw null; } // LazyRow
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; } // LazyColumn
}
