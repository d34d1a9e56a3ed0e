/*
 * Editable text field for a single string. value is the current text, onValueChange receives each
 * edit, and decorationBox wraps the inner field. changed, changed1 and defaults are Compose's bit
 * masks for changed and defaulted arguments.
 */
package j0;
/** = androidx.compose.foundation.text.BasicTextFieldKt */
public final class c_2 {
    private c_2() {}
    // BasicTextField (the String form with minLines)
    public static void a(String value, ac.l_2 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, i2.h0_2 textStyle,
            z_2 keyboardOptions, y_2 keyboardActions, boolean singleLine, int maxLines, int minLines, o2.y0_2 visualTransformation,
            ac.l_2 onTextLayout, b0.m_2 interactionSource, n1.g1_2 cursorBrush, ac.q_2 decorationBox, u0.Composer composer,
            int changed, int changed1, int defaults) { throw null; }
}
