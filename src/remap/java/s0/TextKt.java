/*
 * Declares the Material 3 text composables: two forms for an AnnotatedString, c and Text, two for
 * a plain String, b and Text, and a, which provides a text style to a two-argument content lambda.
 * The AnnotatedString forms also take an inline content map, giving eighteen parameters against
 * the String forms' seventeen. Colours, font sizes, letter spacing and line height arrive as
 * packed longs, and overflow as an int. Both counts exceed the ten parameters one changed int
 * covers at three bits each, so every form takes changed1. The two Text overloads differ in their
 * first parameter's type and in the inline content map.
 */
package s0;
/** second name of androidx.compose.material3.TextKt (s0.t3_2) */
public final class TextKt {
    /**
     * The private constructor keeps the class from being created or extended elsewhere; every
     * member is static, so callers never need an instance.
     */
    private TextKt() {}
    // Text-IbK3jfQ (the AnnotatedString form)
    public static void c(i2.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, n2.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily,
            long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, t2.j_2 textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, ac.Function1 onTextLayout,
            i2.TextStyle style, u0.Composer composer, int changed, int changed1, int defaults) { throw null; }
    // Text-IbK3jfQ under its real name
    public static void Text(i2.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, n2.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily,
            long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, t2.TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, ac.Function1 onTextLayout,
            i2.TextStyle style, u0.Composer composer, int changed, int changed1, int defaults) { throw null; }
    // ProvideTextStyle
    public static void a(androidx.compose.ui.text.TextStyle value, kotlin.jvm.functions.Function2 content, u0.Composer composer, int changed) { throw null; }
    // Text--4IGK_g (the String form)
    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, n2.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily,
            long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, t2.TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, ac.Function1 onTextLayout,
            i2.TextStyle style, u0.Composer composer, int changed, int changed1, int defaults) { throw null; }
    // Text--4IGK_g under its real name
    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, n2.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily,
            long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, t2.TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, ac.Function1 onTextLayout,
            i2.TextStyle style, u0.Composer composer, int changed, int changed1, int defaults) { throw null; }
}
