package s0;
/** = androidx.compose.material3.ButtonDefaults */
public final class ButtonDefaults {
    private ButtonDefaults() {}
    public static final ButtonDefaults a = null; // INSTANCE
    public static final int o = 0;              // $stable
    // outlinedButtonColors-ro_MJ88
    public final ButtonColors u(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, u0.Composer composer, int changed, int defaults) { throw null; }
    public static final ButtonDefaults INSTANCE = null;
    public static final int $stable = 0;
    public ButtonColors b(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            u0.Composer composer, int changed, int defaults) { throw null; } // buttonColors-ro_MJ88
    public ButtonElevation c(float defaultElevation, float pressedElevation, float focusedElevation, float hoveredElevation,
            float disabledElevation, u0.Composer composer, int changed, int defaults) { throw null; } // buttonElevation-R_JCAzs
}
