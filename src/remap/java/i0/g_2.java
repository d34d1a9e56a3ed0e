/*
 * Factories for rounded shapes: f gives a circle, c gives one Dp radius for all corners, and a
 * gives a percentage.
 */
package i0;
/** = androidx.compose.foundation.shape.RoundedCornerShapeKt */
public final class g_2 {
    private g_2() {}
    public static f_2 f() { throw null; } // getCircleShape
    public static f_2 c(float size) { throw null; } // RoundedCornerShape-0680j_4
    public static f_2 a(int percent) { throw null; } // RoundedCornerShape(int)
}
