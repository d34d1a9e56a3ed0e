/*
 * Declares the Spacer composable twice, as a and as Spacer, with matching parameters, so callers
 * can use either name in the same way.
 */
package c0;
/** alias of c0.p0_2 = androidx.compose.foundation.layout.SpacerKt */
public final class SpacerKt {
    private SpacerKt() {}
    public static void a(androidx.compose.ui.Modifier modifier, u0.Composer composer, int changed) { throw null; } // Spacer
    public static void Spacer(androidx.compose.ui.Modifier modifier, u0.Composer composer, int changed) { throw null; }
}
