package i0;
/** alias of i0.g_2 = androidx.compose.foundation.shape.RoundedCornerShapeKt */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {}
    public static RoundedCornerShape f() { throw null; } // getCircleShape
}
