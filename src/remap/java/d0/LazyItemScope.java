package d0;
/** second name of androidx.compose.foundation.lazy.LazyItemScope (d0.b_2) */
public interface LazyItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
    // fillParentMaxWidth$default
    static androidx.compose.ui.e_2 b(LazyItemScope scope, androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; }
}
