/*
 * Collects static entry points that turn a Compose Modifier into a three-argument function, under
 * both short and spelled-out names.
 */
package a2;
/** alias of a2.v_2 = androidx.compose.ui.layout.LayoutKt */
public final class LayoutKt {
    private LayoutKt() {}
    public static ac.q_2 c(androidx.compose.ui.Modifier modifier) { throw null; } // modifierMaterializerOf
    public static ac.q_2 modifierMaterializerOf(androidx.compose.ui.Modifier modifier) { throw null; }
    public static ac.q_2 materializerOf(androidx.compose.ui.Modifier modifier) { throw null; }
}
