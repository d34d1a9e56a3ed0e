/*
 * Declares four button signatures as static methods that throw null. All four share one parameter
 * order: click callback, modifier, enabled flag, shape, colours, elevation, border, padding,
 * interaction source and a three-argument content lambda, then composer, changed and defaults. d
 * and b use androidx types throughout. a takes s0.r_2 colours with y.BorderStroke and c0.e0_2
 * padding, and c also takes t_2 elevation.
 */
package s0;
/** = androidx.compose.material3.ButtonKt (its four retained buttons a..d in the real names' order: d is TextButton, the last) */
public final class u_2 {
    private u_2() {}
    // TextButton
    public static void d(ac.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
    // Button (colors as the pro screens and the download settings pass them: s0.r_2)
    public static void a(ac.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            r_2 colors, androidx.compose.material3.ButtonElevation elevation,
            y.BorderStroke border, c0.e0_2 contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
    // FilledTonalButton
    public static void b(ac.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
    /**
     * Only this method is typed against both results of s_2. It takes r_2 from b, a, t or u and
     * t_2 from c, so those values pass without conversion.
     */
    public static void c(ac.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            r_2 colors, t_2 elevation,
            y.BorderStroke border, c0.e0_2 contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content,
            u0.Composer composer, int changed, int defaults) { throw null; } // OutlinedButton
}
