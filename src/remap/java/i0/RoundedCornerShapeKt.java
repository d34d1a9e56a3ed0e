/*
 * Factories for rounded shapes: a fully round shape, or one with each corner set separately.
 */
package i0;
/** alias of i0.g_2 = androidx.compose.foundation.shape.RoundedCornerShapeKt */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {}
    public static RoundedCornerShape f() { throw null; } // getCircleShape
    /**
     * The corners run top start, top end, bottom end, bottom start, and each float is a Dp value.
     */
    public static RoundedCornerShape d(float topStart, float topEnd, float bottomEnd, float bottomStart) { throw null; } // RoundedCornerShape-a9UjIt4
}
