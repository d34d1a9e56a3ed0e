package n1;
/** second name of androidx.compose.ui.graphics.ColorKt (n1.s1_2) */
public final class ColorKt {
    private ColorKt() {}
    public static long b(int color) { throw null; }    // Color
}
