/*
 * Style for a span of text, such as color, size, weight or decoration, that is pushed onto an
 * AnnotatedString builder to style the text appended after it.
 */
package i2;
/** = androidx.compose.ui.text.SpanStyle */
public final class a0_2 {
    /**
     * Each set bit of mask makes one parameter, counted from color at bit 0, take the library
     * default instead of the argument; marker is passed null.
     */
    public a0_2(long color, long fontSize, n2.a0_2 fontWeight, n2.v_2 fontStyle, androidx.compose.ui.text.font.FontSynthesis fontSynthesis,
            androidx.compose.ui.text.font.FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            androidx.compose.ui.text.style.BaselineShift baselineShift, androidx.compose.ui.text.style.TextGeometricTransform textGeometricTransform,
            androidx.compose.ui.text.intl.LocaleList localeList, long background, t2.k_2 textDecoration, androidx.compose.ui.graphics.Shadow shadow,
            androidx.compose.ui.text.PlatformSpanStyle platformStyle, androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) { throw null; }
}
