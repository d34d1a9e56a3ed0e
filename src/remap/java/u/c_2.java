package u;
/** = androidx.compose.animation.core.AnimateAsStateKt */
public final class c_2 {
    private c_2() {}
    // animateFloatAsState(float, AnimationSpec, float, String, Function1, Composer, int, int)
    public static u0.p3_2 d(float targetValue, androidx.compose.animation.core.AnimationSpec animationSpec, float visibilityThreshold,
            String label, kotlin.jvm.functions.Function1 finishedListener, u0.Composer composer, int changed, int defaults) { throw null; }
}
