/*
 * Declares two surface composables whose lambdas are typed ac.Function0 and ac.Function2 and whose
 * borders are y.g_2. c is clickable, adding onClick, an enabled flag and an interaction source,
 * while a only draws. With eleven parameters c needs changed1 on top of changed, and a, with
 * eight, needs only one changed int.
 */
package s0;
/** = androidx.compose.material3.SurfaceKt */
public final class g3_2 {
    private g3_2() {}
    // Surface-o_FOJdg (the clickable form)
    public static void c(ac.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            long color, long contentColor, float tonalElevation, float shadowElevation, y.g_2 border,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, ac.Function2 content,
            u0.Composer composer, int changed, int changed1, int defaults) { throw null; }
    // Surface-T9BRK9s
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, y.g_2 border, ac.Function2 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
