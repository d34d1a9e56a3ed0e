package u;
/** = androidx.compose.animation.core.AnimationSpecKt */
public final class j_2 {
    private j_2() {}
    public static l1_2 m(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask, Object marker) { throw null; } // tween$default
    public static SpringSpec k(float dampingRatio, float stiffness, Object visibilityThreshold, int mask, Object marker) { throw null; } // spring$default
}
