/*
 * Column-scope modifiers: weight shares leftover height between children by weight and can make a
 * child fill its share, and align places a child horizontally. c is the static weight form, taking
 * bits that mark omitted arguments.
 */
package c0;
/** = androidx.compose.foundation.layout.ColumnScope */
public interface h_2 extends ColumnScope {
    static androidx.compose.ui.e_2 c(h_2 scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) { throw null; } // weight$default
    androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier, float weight, boolean fill); // weight
    androidx.compose.ui.e_2 b(androidx.compose.ui.Modifier modifier, h1.c_2.b_2 alignment); // align
}
