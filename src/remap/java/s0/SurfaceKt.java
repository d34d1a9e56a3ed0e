/*
 * Declares three surface composables taking shape, packed container and content colours, tonal and
 * shadow elevations, border and a two-argument content lambda. a and Surface share one parameter
 * list, while c is clickable, adding onClick as ac.a_2, an enabled flag and an interaction source.
 * At three bits per parameter one changed int covers ten parameters, so c's eleven need changed1
 * while the eight of the others fit in one.
 */
package s0;
/** second name of androidx.compose.material3.SurfaceKt (s0.g3_2) */
public final class SurfaceKt {
    private SurfaceKt() {}
    // Surface-T9BRK9s
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function2 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
    // Surface-o_FOJdg (clickable)
    public static void c(ac.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function2 content,
            u0.Composer composer, int changed, int changed1, int defaults) { throw null; }
    public static void Surface(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function2 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
