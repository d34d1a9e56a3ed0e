/*
 * Row-scope modifiers: two overloads of c align a child vertically, each taking a different
 * alignment type. a shares leftover width by weight, and b is the static weight form with
 * omitted-argument bits.
 */
package c0;
/** = androidx.compose.foundation.layout.RowScope */
public interface m0_2 {
    androidx.compose.ui.e_2 c(androidx.compose.ui.Modifier modifier, h1.Alignment.c_3 alignment); // align
    androidx.compose.ui.e_2 c(androidx.compose.ui.Modifier modifier, h1.c_2.c_3 alignment); // align
    androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier, float weight, boolean fill); // weight
    // weight$default
    static androidx.compose.ui.e_2 b(m0_2 scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) { throw null; }
}
