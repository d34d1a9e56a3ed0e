package v2;
/** alias of v2.h_2 = androidx.compose.ui.unit.Dp */
public final class Dp {
    private Dp() {}
    public static float n(float value) { throw null; }   // constructor-impl
    public static androidx.compose.ui.unit.Dp j(float value) { throw null; } // box-impl
    public static int l(float a, float b) { throw null; } // compareTo-0680j_4
    public static final h_2.a_2 w = null;                // Companion
}
