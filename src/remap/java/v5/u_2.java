/*
 * Returns an f_2 painter for a model, configured by transform and onState hooks, content scale,
 * filter quality and an equality delegate. It ends with Composer, changed and defaults masks, and
 * throws.
 */
package v5;
/** = coil.compose.SingletonAsyncImagePainterKt */
public final class u_2 {
    private u_2() {}
    // rememberAsyncImagePainter-EHKIwbg (model, transform, onState, contentScale, filterQuality, modelEqualityDelegate)
    public static f_2 a(Object model, kotlin.jvm.functions.Function1 transform, kotlin.jvm.functions.Function1 onState,
            androidx.compose.ui.layout.ContentScale contentScale, int filterQuality, coil.compose.EqualityDelegate modelEqualityDelegate,
            androidx.compose.runtime.Composer composer, int changed, int defaults) { throw null; }
}
