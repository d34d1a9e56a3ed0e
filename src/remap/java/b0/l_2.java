/*
 * The static factory a returns an m_2 mutable interaction source.
 */
package b0;
/** = androidx.compose.foundation.interaction.InteractionSourceKt */
public final class l_2 {
    private l_2() {}
    public static m_2 a() { throw null; }   // MutableInteractionSource()
}
