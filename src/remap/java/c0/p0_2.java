/*
 * Places an empty Spacer composable whose size comes only from the given modifier.
 */
package c0;
/** = androidx.compose.foundation.layout.SpacerKt */
public final class p0_2 {
    private p0_2() {}
    public static void a(androidx.compose.ui.Modifier modifier, u0.Composer composer, int changed) { throw null; } // Spacer
}
