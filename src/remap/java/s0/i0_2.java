/*
 * Declares the checkbox composable, taking the checked flag, a change callback typed ac.l_2,
 * modifier, enabled flag, colours and interaction source, then composer, changed flags and
 * defaults mask.
 */
package s0;
/** = androidx.compose.material3.CheckboxKt */
public final class i0_2 {
    private i0_2() {}
    // Checkbox
    public static void a(boolean checked, ac.l_2 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.material3.CheckboxColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
