package c0;
/** = androidx.compose.foundation.layout.RowScope */
public interface m0_2 {
    // weight$default
    static androidx.compose.ui.e_2 b(m0_2 scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) { throw null; }
}
