/*
 * Span style type that declares only its full constructor.
 */
package text;
/** = androidx.compose.ui.text.SpanStyle */
public final class SpanStyle {
    /**
     * Takes sixteen style values, with colour, font size, letter spacing and background as packed
     * longs, followed by mask and marker. A set mask bit leaves that parameter at its default, so
     * mask 1 ignores the color argument while every other argument is used.
     */
    public SpanStyle(long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontStyle fontStyle,
            androidx.compose.ui.text.font.FontSynthesis fontSynthesis, androidx.compose.ui.text.font.FontFamily fontFamily, String fontFeatureSettings,
            long letterSpacing, androidx.compose.ui.text.style.BaselineShift baselineShift, androidx.compose.ui.text.style.TextGeometricTransform textGeometricTransform,
            androidx.compose.ui.text.intl.LocaleList localeList, long background, androidx.compose.ui.text.style.TextDecoration textDecoration,
            androidx.compose.ui.graphics.Shadow shadow, androidx.compose.ui.text.PlatformSpanStyle platformStyle, androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle,
            int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) { throw null; }
}
