/*
 * Modifiers that rotate drawn content by a number of degrees; rotate and a take the same
 * arguments.
 */
package k1;
/** = androidx.compose.ui.draw.RotateKt */
public final class RotateKt {
    private RotateKt() {}
    public static androidx.compose.ui.e_2 rotate(androidx.compose.ui.Modifier modifier, float degrees) { throw null; }
    public static androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier, float degrees) { throw null; } // rotate
}
