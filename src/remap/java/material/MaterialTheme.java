/*
 * Gives access to the current theme's shapes, colour scheme and typography through the single
 * INSTANCE. Each getter takes the active Composer, because the values are read from the
 * composition in progress.
 */
package material;
/** = androidx.compose.material3.MaterialTheme (members under their real names) */
public final class MaterialTheme {
    private MaterialTheme() {}
    public static final MaterialTheme INSTANCE = null;
    public static final int $stable = 0;
    public Shapes getShapes(androidx.compose.runtime.Composer composer, int changed) { throw null; }
    public ColorScheme getColorScheme(androidx.compose.runtime.Composer composer, int changed) { throw null; }
    public Typography getTypography(androidx.compose.runtime.Composer composer, int changed) { throw null; }
    /**
     * b and c take the same parameters and return the same types as the named getters above, so
     * callers may use either spelling.
     */
    public Shapes b(androidx.compose.runtime.Composer composer, int changed) { throw null; }     // getShapes
    public Typography c(androidx.compose.runtime.Composer composer, int changed) { throw null; } // getTypography
}
