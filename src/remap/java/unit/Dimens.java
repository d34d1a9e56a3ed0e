package unit;
/** = androidx.compose.ui.unit.Dp (the search field's name: its static -impl member) */
public final class Dimens {
    private Dimens() {}
    public static float dp(float value) { throw null; } // constructor-impl
}
