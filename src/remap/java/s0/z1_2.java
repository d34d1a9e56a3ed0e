/*
 * Declares the theme call taking k0_2 colours, shapes, h4_2 typography and content, then the
 * composer ints; its body throws null.
 */
package s0;
/** = androidx.compose.material3.MaterialThemeKt */
public final class z1_2 {
    private z1_2() {}
    // MaterialTheme
    public static void a(k0_2 colorScheme, Shapes shapes, h4_2 typography, ac.Function2 content, u0.Composer composer, int changed, int defaults) { throw null; }
}
