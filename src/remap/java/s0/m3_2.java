/*
 * Text field defaults, reached through the instance field a; every body throws null. c returns the
 * l3_2 colour set that n and b both accept, so one colour object can feed both. n is static and
 * takes the defaults object as self, two dp thicknesses as floats, and a mask whose set bits
 * choose defaulted parameters. b takes the value, the inner field, the slots, shape, colours and
 * padding.
 */
package s0;
/** = androidx.compose.material3.TextFieldDefaults */
public final class m3_2 {
    private m3_2() {}
    public static final m3_2 a = null;   // INSTANCE
    public final l3_2 c(u0.Composer composer, int changed) { throw null; }   // colors
    // indicatorLine-gv0btCI$default
    public static androidx.compose.ui.e_2 n(m3_2 self, androidx.compose.ui.Modifier modifier, boolean enabled, boolean isError,
            androidx.compose.foundation.interaction.InteractionSource interactionSource, l3_2 colors, float focusedIndicatorLineThickness,
            float unfocusedIndicatorLineThickness, int mask, Object marker) { throw null; }
    // DecorationBox
    public final void b(String value, ac.p_2 innerTextField, boolean enabled, boolean singleLine, o2.y0_2 visualTransformation,
            androidx.compose.foundation.interaction.InteractionSource interactionSource, boolean isError, ac.p_2 label, ac.p_2 placeholder,
            ac.p_2 leadingIcon, ac.p_2 trailingIcon, ac.p_2 prefix, ac.p_2 suffix, ac.p_2 supportingText, androidx.compose.ui.graphics.Shape shape,
            l3_2 colors, c0.e0_2 contentPadding, ac.p_2 container, u0.Composer composer, int changed, int changed1, int defaults) { throw null; }
}
