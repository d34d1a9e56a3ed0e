package androidx.compose.ui.window;
/** = androidx.compose.ui.window.PopupPositionProvider (for javac without the real supertype, whose member has a mangled name) */
public interface o_2 {
    long a(v2.p_2 anchorBounds, long windowSize, v2.t_2 layoutDirection, long popupContentSize); // calculatePosition-llwVHH4
}
