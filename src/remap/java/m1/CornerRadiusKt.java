package m1;
/** second name of androidx.compose.ui.geometry.CornerRadiusKt (m1.b_2) */
public final class CornerRadiusKt {
    private CornerRadiusKt() {}
    public static long b(float x, float y, int mask, Object marker) { throw null; } // CornerRadius$default
}
