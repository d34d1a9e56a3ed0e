/*
 * Matches TextKt.c parameter for parameter except for two types: alignment is text.TextAlign and
 * the composer is runtime.Composer. Every other parameter keeps the order and type it has in
 * TextKt.c. An argument list written for c therefore carries over with only those two arguments
 * changed.
 */
package material;
/** = androidx.compose.material3.TextKt (CongratulationsLambda's AnnotatedText, app/screens: its text.TextAlign argument does not pass where material.TextKt.c takes the real TextAlign) */
public final class Texts {
    private Texts() {}
    // Text-IbK3jfQ
    public static void AnnotatedText(text.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle,
            androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, text.TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, kotlin.jvm.functions.Function1 onTextLayout, text.TextStyle style,
            runtime.Composer composer, int changed, int changed1, int defaults) { throw null; }
}
