/*
 * Shows styled text that reacts to taps: onClick receives the character offset that was touched,
 * and onTextLayout receives the layout result.
 */
package j0;
/** = androidx.compose.foundation.text.ClickableTextKt */
public final class e_2 {
    private e_2() {}
    // ClickableText-4YKlhWE
    public static void a(i2.d_2 text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, boolean softWrap, int overflow,
            int maxLines, ac.Function1 onTextLayout, ac.Function1 onClick, u0.Composer composer, int changed, int defaults) { throw null; }
}
