package s0;
/** = androidx.compose.material3.ButtonDefaults */
public final class ButtonDefaults {
    private ButtonDefaults() {}
    public static final ButtonDefaults a = null; // INSTANCE
    public static final int o = 0;              // $stable
    // outlinedButtonColors-ro_MJ88
    public final ButtonColors u(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, u0.Composer composer, int changed, int defaults) { throw null; }
}
