/*
 * Reaches theme shapes, colours and typography through instance getters, each present twice, under
 * the library name and as one letter with the same parameters. The getters return Shapes, k0_2
 * colour schemes and h4_2 typography, whose own getters give shapes, packed colours and text
 * styles.
 */
package s0;
/** alias of s0.y1_2 = androidx.compose.material3.MaterialTheme (y1_2 extends it) */
public class MaterialTheme {
    MaterialTheme() {}
    public static final y1_2 a = null;   // INSTANCE
    public static final int b = 0;       // $stable
    public static final y1_2 INSTANCE = null;
    public static final int $stable = 0;
    public Shapes getShapes(u0.Composer composer, int changed) { throw null; }
    public k0_2 getColorScheme(u0.Composer composer, int changed) { throw null; }
    public Shapes b(u0.Composer composer, int changed) { throw null; }   // getShapes
    public k0_2 a(u0.Composer composer, int changed) { throw null; }     // getColorScheme
    public h4_2 c(u0.Composer composer, int changed) { throw null; }     // getTypography
    public h4_2 getTypography(u0.Composer composer, int changed) { throw null; }
}
