package s0;
/** = androidx.compose.material3.TextKt */
public final class t3_2 {
    private t3_2() {}
    public static androidx.compose.runtime.ProvidableCompositionLocal d() { throw null; }   // getLocalTextStyle
    // Text--4IGK_g (the String form)
    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            n2.v_2 fontStyle, n2.FontWeight fontWeight, n2.k_2 fontFamily,
            long letterSpacing, t2.k_2 textDecoration, t2.j_2 textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, ac.Function1 onTextLayout,
            // style and composer in their real types: i2.h0_2 and u0.Composer are their subtypes for javac, and
            // the user screen's labels (account/ui) pass the real ones
            androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { throw null; }
    // Text-IbK3jfQ (the AnnotatedString form)
    public static void c(i2.d_2 text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            n2.v_2 fontStyle, n2.FontWeight fontWeight, n2.k_2 fontFamily,
            long letterSpacing, t2.k_2 textDecoration, t2.j_2 textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, ac.Function1 onTextLayout,
            androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { throw null; }
}
