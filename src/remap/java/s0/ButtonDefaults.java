/*
 * Collects button defaults reached through an instance: colour sets, the outlined border, content
 * padding, minimum sizes and elevation. Its colour factories return ButtonColors, the type that
 * ButtonKt's Button and c take as their colours argument.
 */
package s0;
/** = androidx.compose.material3.ButtonDefaults */
public final class ButtonDefaults {
    private ButtonDefaults() {}
    public static final ButtonDefaults INSTANCE = null;
    public static final int $stable = 0;
    public static final ButtonDefaults a = null;   // INSTANCE (the buttons' names)
    /**
     * Assigned in the static block instead of at declaration, so it is not a compile-time constant
     * and code reading it loads the field rather than having 0 copied in, unlike $stable above.
     */
    public static final int o;                     // $stable
    static { o = 0; }
    public ButtonColors a(u0.Composer composer, int changed) { throw null; }          // buttonColors
    public c0.PaddingValues f() { throw null; }                                      // getContentPadding
    public float m() { throw null; }                                                 // getMinHeight-D9Ej5fM
    public float n() { throw null; }                                                 // getMinWidth-D9Ej5fM
    public y.BorderStroke o(u0.Composer composer, int changed) { throw null; }        // getOutlinedButtonBorder
    public ButtonColors t(u0.Composer composer, int changed) { throw null; }          // outlinedButtonColors
    /**
     * Takes the same four packed colours, composer, changed int and defaults mask as b below, so
     * the two differ only in which colour set they build.
     */
    public ButtonColors u(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            u0.Composer composer, int changed, int defaults) { throw null; }          // outlinedButtonColors-ro_MJ88
    public ButtonColors b(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            u0.Composer composer, int changed, int defaults) { throw null; } // buttonColors-ro_MJ88
    /**
     * The five elevations are floats in dp; each defaults-mask bit lets its elevation fall back to
     * the library value.
     */
    public ButtonElevation c(float defaultElevation, float pressedElevation, float focusedElevation, float hoveredElevation,
            float disabledElevation, u0.Composer composer, int changed, int defaults) { throw null; } // buttonElevation-R_JCAzs
}
