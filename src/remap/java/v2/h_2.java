package v2;
/** = androidx.compose.ui.unit.Dp */
public final class h_2 {
    private h_2() {}
    public static float n(float value) { throw null; }   // constructor-impl
}
