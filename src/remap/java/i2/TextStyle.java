/*
 * Text style type whose static c returns a copy of a style as the concrete h0_2 and changes only
 * the chosen attributes. In c, each set bit of mask keeps the source style's value for one
 * parameter instead of the argument. Bit 0 is color, bit 1 is fontSize, and so on in parameter
 * order, so a mask with every bit set except bit 1 changes only the font size. Marker is passed
 * null.
 */
package i2;
/** alias of i2.h0_2 = androidx.compose.ui.text.TextStyle (h0_2 extends it) */
public class TextStyle extends androidx.compose.ui.text.TextStyle {
    /**
     * Package-private, so only types in this package, such as h0_2, can extend it.
     */
    TextStyle() {}
    // copy-p1EtxEg$default
    public static h0_2 c(TextStyle style, long color, long fontSize, n2.a0_2 fontWeight, androidx.compose.ui.text.font.FontStyle fontStyle,
            androidx.compose.ui.text.font.FontSynthesis fontSynthesis, n2.k_2 fontFamily, String fontFeatureSettings, long letterSpacing,
            androidx.compose.ui.text.style.BaselineShift baselineShift, androidx.compose.ui.text.style.TextGeometricTransform textGeometricTransform,
            androidx.compose.ui.text.intl.LocaleList localeList, long background, androidx.compose.ui.text.style.TextDecoration textDecoration,
            androidx.compose.ui.graphics.Shadow shadow, androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle, int textAlign, int textDirection,
            long lineHeight, androidx.compose.ui.text.style.TextIndent textIndent, i2.y_2 platformStyle, t2.h_2 lineHeightStyle, int lineBreak,
            int hyphens, androidx.compose.ui.text.style.TextMotion textMotion, int mask, Object marker) { throw null; }
}
