/*
 * Button defaults, reached through the instance field a; every body throws null. b and u take four
 * packed colour longs and return r_2, c takes five dp elevations as floats and returns t_2, and a
 * and t need only the composer.
 */
package s0;
/** = androidx.compose.material3.ButtonDefaults */
public final class s_2 {
    private s_2() {}
    public static final s_2 a = null;   // INSTANCE
    public static final int o = 0;      // $stable
    /**
     * A defaults value with bit 1 set, that is 2, leaves contentColor at its default.
     */
    public r_2 b(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            u0.Composer composer, int changed, int defaults) { throw null; } // buttonColors-ro_MJ88
    public t_2 c(float defaultElevation, float pressedElevation, float focusedElevation, float hoveredElevation, float disabledElevation,
            u0.Composer composer, int changed, int defaults) { throw null; } // buttonElevation-R_JCAzs
    public r_2 a(u0.Composer composer, int changed) { throw null; } // buttonColors
    public r_2 t(u0.Composer composer, int changed) { throw null; } // outlinedButtonColors
    public r_2 u(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            u0.Composer composer, int changed, int defaults) { throw null; } // outlinedButtonColors-ro_MJ88
}
