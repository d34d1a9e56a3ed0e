/*
 * Single image-loading composable b. It takes a model, description and modifier, transform and
 * state callbacks, then layout and drawing options, and finally a Composer with changed, changed1
 * and defaults masks. It matches v5.t_2.b parameter for parameter, and its body throws.
 */
package v5;
/** second name of coil.compose.SingletonAsyncImageKt (v5.t_2) */
public final class AsyncImageKt {
    private AsyncImageKt() {}
    // AsyncImage-gl8XCv8
    public static void b(Object model, String contentDescription, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transform,
            kotlin.jvm.functions.Function1 onState, h1.Alignment alignment, a2.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, int filterQuality, boolean clipToBounds, coil.compose.EqualityDelegate modelEqualityDelegate,
            u0.Composer composer, int changed, int changed1, int defaults) { throw null; }
}
