/*
 * Empty composable that only takes up the space its modifier gives it.
 */
package layout;
/** = androidx.compose.foundation.layout.SpacerKt */
public final class SpacerKt {
    private SpacerKt() {}
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) { throw null; } // Spacer
}
