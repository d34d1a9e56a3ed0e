package y;
/** second name of androidx.compose.foundation.BorderStrokeKt (y.h_2) */
public final class BorderStrokeKt {
    private BorderStrokeKt() {}
    public static BorderStroke a(float width, long color) { throw null; } // BorderStroke-cXLIe8U
}
