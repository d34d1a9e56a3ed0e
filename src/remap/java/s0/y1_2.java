/*
 * Theme getters, reached through the instance field a; each throws null. Colour scheme and
 * typography come in overload pairs chosen by the caller's composer type. The typography pair
 * returns different types, h4_2 and h4_3.
 */
package s0;
/** = androidx.compose.material3.MaterialTheme */
public final class y1_2 extends MaterialTheme {
    private y1_2() {}
    public static final y1_2 a = null;   // INSTANCE
    public static final int b;           // $stable
    static { b = 0; }
    public final Shapes b(u0.Composer composer, int changed) { throw null; }   // getShapes
    public final k0_2 a(u0.Composer composer, int changed) { throw null; }     // getColorScheme
    public final k0_2 a(androidx.compose.runtime.Composer composer, int changed) { throw null; } // getColorScheme (real Composer)
    public final h4_2 c(u0.Composer composer, int changed) { throw null; }     // getTypography
    public final h4_3 c(androidx.compose.runtime.Composer composer, int changed) { throw null; } // getTypography (real Composer)
}
