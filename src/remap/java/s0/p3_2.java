/*
 * Declares the filled text field in its String value form; its body throws null. It matches the
 * outlined field in l2_2 parameter for parameter, with three type differences: textStyle is
 * i2.TextStyle, keyboardOptions is j0.KeyboardOptions and colors is l3_2. Because colors is l3_2,
 * a colour set from m3_2.c passes straight in.
 */
package s0;
/** = androidx.compose.material3.TextFieldKt */
public final class p3_2 {
    private p3_2() {}
    // TextField(String, ...)
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            boolean readOnly, i2.TextStyle textStyle, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder,
            kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 prefix,
            kotlin.jvm.functions.Function2 suffix, kotlin.jvm.functions.Function2 supportingText, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation, j0.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.Shape shape,
            l3_2 colors, u0.Composer composer, int changed, int changed1, int changed2, int defaults) { throw null; }
}
