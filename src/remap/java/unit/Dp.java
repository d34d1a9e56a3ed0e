package unit;
/** = androidx.compose.ui.unit.Dp (a value class: its static -impl members) */
public final class Dp {
    private Dp() {}
    public static float n(float value) { throw null; } // constructor-impl
}
