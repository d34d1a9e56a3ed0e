/*
 * Modifiers for column children: b and align set a child's horizontal alignment. weight gives the
 * child a share of the remaining height, and fill decides whether the child fills that share.
 */
package c0;
/** alias of c0.h_2 = androidx.compose.foundation.layout.ColumnScope (h_2 extends it) */
public interface ColumnScope {
    androidx.compose.ui.e_2 b(androidx.compose.ui.Modifier modifier, h1.Alignment.Horizontal alignment); // align
    androidx.compose.ui.e_2 align(androidx.compose.ui.Modifier modifier, h1.Alignment.Horizontal alignment);
    androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill);
}
