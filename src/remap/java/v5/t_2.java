/*
 * Two image-loading composables that differ in how loading is observed. b takes a transform and a
 * single onState callback. a takes placeholder, error and fallback painters plus separate
 * onLoading, onSuccess and onError callbacks. Both end with a Composer and three int masks. With
 * 12 and 16 value parameters, each method exceeds the ten one changed int covers, hence changed
 * and changed1. defaults holds one bit per parameter, so bit 2 (value 4) leaves modifier at its
 * default. Every body throws NullPointerException.
 */
package v5;
/** = coil.compose.SingletonAsyncImageKt */
public final class t_2 {
    private t_2() {}
    // AsyncImage-gl8XCv8 (model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
    // filterQuality, clipToBounds, modelEqualityDelegate)
    public static void b(Object model, String contentDescription, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transform,
            kotlin.jvm.functions.Function1 onState, h1.Alignment alignment, a2.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, int filterQuality, boolean clipToBounds, coil.compose.EqualityDelegate modelEqualityDelegate,
            u0.Composer composer, int changed, int changed1, int defaults) { throw null; }
    // AsyncImage-Vb_qNX0 (model, contentDescription, modifier, placeholder, error, fallback, onLoading, onSuccess, onError,
    // alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds, modelEqualityDelegate)
    public static void a(Object model, String contentDescription, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter placeholder,
            androidx.compose.ui.graphics.painter.Painter error, androidx.compose.ui.graphics.painter.Painter fallback, kotlin.jvm.functions.Function1 onLoading,
            kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onError, h1.Alignment alignment, a2.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, int filterQuality, boolean clipToBounds, coil.compose.EqualityDelegate modelEqualityDelegate,
            u0.Composer composer, int changed, int changed1, int defaults) { throw null; }
}
