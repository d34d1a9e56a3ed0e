/*
 * Gives the status-bar insets from the WindowInsets companion inside a composition, reading
 * through the Composer.
 */
package c0;
/** = androidx.compose.foundation.layout.WindowInsets_androidKt */
public final class a1_2 {
    private a1_2() {}
    public static u0_2 b(u0_2.a_2 companion, u0.Composer composer, int changed) { throw null; } // getStatusBars
}
