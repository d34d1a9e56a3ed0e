/*
 * Replaces a node's semantics, dropping those of its descendants, with the properties set by the
 * given function.
 */
package g2;
/** = androidx.compose.ui.semantics.SemanticsModifierKt */
public final class n_2 {
    private n_2() {}
    public static androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 properties) { throw null; } // clearAndSetSemantics
}
