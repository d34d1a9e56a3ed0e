/*
 * The factory a returns a MutableInteractionSource for tracking press and hover interactions.
 */
package b0;
/** = androidx.compose.foundation.interaction.InteractionSourceKt */
public final class InteractionSourceKt {
    private InteractionSourceKt() {}
    public static MutableInteractionSource a() { throw null; } // MutableInteractionSource
}
