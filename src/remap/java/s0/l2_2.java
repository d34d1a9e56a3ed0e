/*
 * Declares the outlined text field as one static method taking the String value, its callbacks and
 * its slot lambdas, then the composer and four ints. Its body throws null, so it only supplies a
 * signature. With this many parameters the change bits spread across changed, changed1 and
 * changed2. The defaults int marks which parameters fall back to their defaults.
 */
package s0;
/** = androidx.compose.material3.OutlinedTextFieldKt */
public final class l2_2 {
    private l2_2() {}
    // OutlinedTextField (String value)
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly,
            i2.h0_2 textStyle, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon,
            kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 prefix, kotlin.jvm.functions.Function2 suffix,
            kotlin.jvm.functions.Function2 supportingText, boolean isError, androidx.compose.ui.text.input.VisualTransformation visualTransformation,
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.TextFieldColors colors,
            u0.Composer composer, int changed, int changed1, int changed2, int defaults) { throw null; }
}
