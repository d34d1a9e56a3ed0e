/*
 * Declares the toggle switch composable. The checked state comes in as a boolean and each change
 * goes out through a one-argument callback, so the caller holds the state and must pass the new
 * value back in.
 */
package material;
/** = androidx.compose.material3.SwitchKt */
public final class SwitchKt {
    private SwitchKt() {}
    public static void Switch(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 thumbContent,
            boolean enabled, androidx.compose.material3.SwitchColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
