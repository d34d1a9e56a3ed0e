package n1;
/** alias of n1.q1_2 = androidx.compose.ui.graphics.Color */
public final class Color {
    private Color() {}
    public static final q1_2.a_2 Companion = null;
    public static final q1_2.a_2 b = null;                  // Companion (the buttons' name)
    public static q1_2 s(long value) { throw null; }        // box-impl
    public static long p(long color, float alpha, float red, float green, float blue, int mask, Object marker) { throw null; } // copy-wmQWz5c$default
}
