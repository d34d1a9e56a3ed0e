/*
 * Laid-out text, queried for its line count and whether a given line is ellipsized.
 */
package i2;
/** = androidx.compose.ui.text.TextLayoutResult */
public final class d0_2 {
    private d0_2() {}
    public final int n() { throw null; }           // getLineCount
    public final boolean D(int line) { throw null; } // isLineEllipsized
}
