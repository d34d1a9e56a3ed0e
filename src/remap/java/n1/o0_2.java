/*
 * Creates a new paint object of type k2_2.
 */
package n1;
/** = androidx.compose.ui.graphics.AndroidPaint_androidKt */
public final class o0_2 {
    private o0_2() {}
    public static k2_2 a() { throw null; } // Paint
}
