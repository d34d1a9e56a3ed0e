/*
 * Creates a new, empty path of type m2_2.
 */
package n1;
/** = androidx.compose.ui.graphics.AndroidPath_androidKt */
public final class u0_2 {
    private u0_2() {}
    public static m2_2 a() { throw null; } // Path
}
