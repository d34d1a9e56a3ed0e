/*
 * Concrete text style that holds every span and paragraph attribute. Start from the Companion
 * default through d.a(), adjust a style with c or combine two with I, and read the color with h.
 * Both c and the constructor take a mask: each set bit picks a default for one parameter, counted
 * from color at bit 0.
 */
package i2;
/** = androidx.compose.ui.text.TextStyle */
public final class h0_2 extends TextStyle {
    private h0_2() {}
    /**
     * A set bit of mask makes that parameter use the library default, so mask 1 leaves the color
     * unspecified while every other argument is used; marker is passed null.
     */
    public h0_2(long color, long fontSize, n2.a0_2 fontWeight, n2.v_2 fontStyle, androidx.compose.ui.text.font.FontSynthesis fontSynthesis,
            n2.k_2 fontFamily, String fontFeatureSettings, long letterSpacing, androidx.compose.ui.text.style.BaselineShift baselineShift,
            androidx.compose.ui.text.style.TextGeometricTransform textGeometricTransform, androidx.compose.ui.text.intl.LocaleList localeList,
            long background, t2.k_2 textDecoration, androidx.compose.ui.graphics.Shadow shadow, androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle,
            int textAlign, int textDirection, long lineHeight, androidx.compose.ui.text.style.TextIndent textIndent, y_2 platformStyle,
            t2.h_2 lineHeightStyle, int lineBreak, int hyphens, androidx.compose.ui.text.style.TextMotion textMotion, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) { throw null; }
    /**
     * The color comes back as a packed long color value, not as an object.
     */
    public final long h() { throw null; }            // getColor-0d7_KjU
    /**
     * Attributes that other specifies override this style's values, and the ones other leaves
     * unspecified keep this style's values.
     */
    public final h0_2 I(h0_2 other) { throw null; }  // merge
    public static final a_2 d = null;   // Companion

    /** = androidx.compose.ui.text.TextStyle$Companion */
    public static final class a_2 {
        private a_2() {}
        /**
         * Default style that other styles start from or are merged over.
         */
        public final h0_2 a() { throw null; }   // getDefault
    }

    // copy-p1EtxEg$default
    public static h0_2 c(h0_2 style, long color, long fontSize, n2.a0_2 fontWeight, androidx.compose.ui.text.font.FontStyle fontStyle,
            androidx.compose.ui.text.font.FontSynthesis fontSynthesis, n2.k_2 fontFamily, String fontFeatureSettings, long letterSpacing,
            androidx.compose.ui.text.style.BaselineShift baselineShift, androidx.compose.ui.text.style.TextGeometricTransform textGeometricTransform,
            androidx.compose.ui.text.intl.LocaleList localeList, long background, androidx.compose.ui.text.style.TextDecoration textDecoration,
            androidx.compose.ui.graphics.Shadow shadow, androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle, int textAlign, int textDirection,
            long lineHeight, androidx.compose.ui.text.style.TextIndent textIndent, y_2 platformStyle, t2.h_2 lineHeightStyle, int lineBreak,
            int hyphens, androidx.compose.ui.text.style.TextMotion textMotion, int mask, Object marker) { throw null; }
}
