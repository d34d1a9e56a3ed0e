/*
 * Declares three Material 3 button composables sharing one parameter order: click handler,
 * modifier, enabled flag, shape, colours, elevation, border, padding, interaction source and a
 * three-argument content lambda, then composer, changed flags and defaults mask. They differ in
 * types: d takes the library's own colour, elevation, border and padding classes, while Button and
 * c take this package's ButtonColors and ButtonElevation.
 */
package s0;
/** second name of androidx.compose.material3.ButtonKt (s0.u_2) */
public final class ButtonKt {
    private ButtonKt() {}
    // TextButton
    public static void d(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
    /**
     * Its ten parameters fit in one changed int at three bits each, so no second changed int is
     * needed, unlike the alert dialog's fourteen.
     */
    public static void Button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            ButtonColors colors, ButtonElevation elevation, y.BorderStroke border, c0.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
    // OutlinedButton (onClick: the Function0 alias that the tooltip kit's buttons and their callers hand on)
    public static void c(ac.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            ButtonColors colors, ButtonElevation elevation, y.BorderStroke border, c0.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
