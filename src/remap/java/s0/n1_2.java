/*
 * Declares one icon button signature, whose body throws null: a click callback, modifier, enabled
 * flag, colours, interaction source and content lambda.
 */
package s0;
/** = androidx.compose.material3.IconButtonKt */
public final class n1_2 {
    private n1_2() {}
    public static void a(ac.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, ac.Function2 content,
            u0.Composer composer, int changed, int defaults) { throw null; } // IconButton
}
