package s0;
/** second name of androidx.compose.material3.ColorSchemeKt (s0.l0_2) */
public final class ColorSchemeKt {
    private ColorSchemeKt() {}
    public static long k(k0_2 colorScheme, float elevation) { throw null; } // surfaceColorAtElevation-3ABfNKs
}
