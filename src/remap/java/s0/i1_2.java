/*
 * Declares a dropdown menu popup position provider built from a content offset, density, vertical
 * margin and a position callback; a derives the popup position, as a packed long, from anchor
 * bounds, window size, layout direction and content size.
 */
package s0;
/** = androidx.compose.material3.internal.DropdownMenuPositionProvider */
public final class i1_2 implements androidx.compose.ui.window.o_2 {
    // (contentOffset, density, verticalMargin, onPositionCalculated) with the defaults mask
    public i1_2(long contentOffset, v2.d_2 density, int verticalMargin, kotlin.jvm.functions.Function2 onPositionCalculated, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    @Override public long a(v2.p_2 anchorBounds, long windowSize, v2.t_2 layoutDirection, long popupContentSize) { throw null; }
}
