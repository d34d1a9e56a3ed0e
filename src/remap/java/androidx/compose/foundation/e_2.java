/*
 * Click modifiers that run onClick when the element is tapped. c also takes an interaction source
 * and an indication, while e uses only enabled, label, role and the callback. Mask bits follow
 * parameter order, so e(modifier, false, null, null, onClick, 7, null) ignores the first three
 * values and uses their defaults.
 */
package androidx.compose.foundation;
/** = androidx.compose.foundation.ClickableKt */
public final class e_2 {
    private e_2() {}
    // clickable-O2vRcR0$default
    public static androidx.compose.ui.e_2 c(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role,
            ac.a_2 onClick, int mask, Object marker) { throw null; }
    // clickable-XHw0xAI$default
    public static androidx.compose.ui.e_2 e(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel,
            androidx.compose.ui.semantics.Role role, ac.a_2 onClick, int mask, Object marker) { throw null; }
}
