package m1;
/** second name of androidx.compose.ui.geometry.OffsetKt (m1.g_2) */
public final class OffsetKt {
    private OffsetKt() {}
    public static long Offset(float x, float y) { throw null; }
}
