/*
 * Declares the card composable without a click handler, taking b0_2 colours as c0_2 builds them,
 * plus shape, elevation, border and a three-argument content lambda.
 */
package s0;
/** = androidx.compose.material3.CardKt */
public final class e0_2 {
    private e0_2() {}
    // Card (the one without onClick)
    public static void b(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, b0_2 colors,
            androidx.compose.material3.CardElevation elevation, androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
