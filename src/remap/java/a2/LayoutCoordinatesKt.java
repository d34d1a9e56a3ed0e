package a2;
/** second name of androidx.compose.ui.layout.LayoutCoordinatesKt (a2.r_2) */
public final class LayoutCoordinatesKt {
    private LayoutCoordinatesKt() {}
    public static long e(a2.LayoutCoordinates coordinates) { throw null; } // positionInWindow
}
