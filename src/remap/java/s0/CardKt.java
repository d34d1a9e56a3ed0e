/*
 * Declares the Card composable taking modifier, shape, colours, elevation, border and a
 * three-argument content lambda; the defaults mask marks which of them take library defaults.
 */
package s0;
/** = androidx.compose.material3.CardKt */
public final class CardKt {
    private CardKt() {}
    public static void Card(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.CardColors colors,
            androidx.compose.material3.CardElevation elevation, androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
