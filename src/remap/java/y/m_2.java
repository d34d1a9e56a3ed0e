/*
 * Reports whether dark theme is active, read through the Composer.
 */
package y;
/** = androidx.compose.foundation.DarkThemeKt */
public final class m_2 {
    private m_2() {}
    public static boolean a(u0.Composer composer, int changed) { throw null; }   // isSystemInDarkTheme
}
