/*
 * Text style type with a static copy helper c that throws null. It takes 24 values after style;
 * textAlign, textDirection, lineBreak and hyphens are plain ints. A set mask bit keeps style's own
 * value, so changing only fontSize, bit 1, passes mask (1<<24)-1-2, which is 16777213.
 */
package text;
/** = androidx.compose.ui.text.TextStyle */
public final class TextStyle {
    private TextStyle() {}
    // copy-p1EtxEg$default
    public static TextStyle c(TextStyle style, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontStyle fontStyle,
            androidx.compose.ui.text.font.FontSynthesis fontSynthesis, androidx.compose.ui.text.font.FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            androidx.compose.ui.text.style.BaselineShift baselineShift, androidx.compose.ui.text.style.TextGeometricTransform textGeometricTransform,
            androidx.compose.ui.text.intl.LocaleList localeList, long background, androidx.compose.ui.text.style.TextDecoration textDecoration,
            androidx.compose.ui.graphics.Shadow shadow, androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle, int textAlign, int textDirection,
            long lineHeight, androidx.compose.ui.text.style.TextIndent textIndent, androidx.compose.ui.text.PlatformTextStyle platformStyle,
            androidx.compose.ui.text.style.LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, androidx.compose.ui.text.style.TextMotion textMotion, int mask, Object marker) { throw null; }
}
