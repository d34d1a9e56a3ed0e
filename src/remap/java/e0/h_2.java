/*
 * Declares LazyVerticalGrid. columns decides how many cells share each row, and the two
 * arrangements space the rows and the columns. content fills the grid scope with items, while
 * changed and defaults carry recomposition bits and the optional arguments that were left out.
 */
package e0;
/** = androidx.compose.foundation.lazy.grid.LazyGridDslKt */
public final class h_2 {
    private h_2() {}
    // LazyVerticalGrid
    public static void a(a_2 columns, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.grid.LazyGridState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, ac.l_2 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
