/*
 * Canvas composable: draws through onDraw within the modifier; the body throws.
 */
package y;
/** = androidx.compose.foundation.CanvasKt */
public final class i_2 {
    private i_2() {}
    public static void a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) { throw null; } // Canvas
}
