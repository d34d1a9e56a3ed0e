/*
 * A single static helper that turns a Modifier into a three-argument function.
 */
package a2;
/** = androidx.compose.ui.layout.LayoutKt */
public final class v_2 {
    private v_2() {}
    public static ac.q_2 c(androidx.compose.ui.Modifier modifier) { throw null; } // modifierMaterializerOf
}
