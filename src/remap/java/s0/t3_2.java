package s0;
/** = androidx.compose.material3.TextKt */
public final class t3_2 {
    private t3_2() {}
    // Text--4IGK_g (the String form)
    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, n2.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily,
            long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, t2.j_2 textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, ac.Function1 onTextLayout,
            i2.TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { throw null; }
}
