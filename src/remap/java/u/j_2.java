/*
 * Animation-spec factories in Kotlin's $default form: bit n of mask set means parameter n takes
 * its default. For example, mask 2 on m keeps durationMillis but defaults delayMillis.
 */
package u;
/** = androidx.compose.animation.core.AnimationSpecKt */
public final class j_2 {
    private j_2() {}
    public static l1_2 m(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask, Object marker) { throw null; } // tween$default
    public static l0_2 d(androidx.compose.animation.core.DurationBasedAnimationSpec animation, x0_2 repeatMode, long initialStartOffset, int mask, Object marker) { throw null; } // infiniteRepeatable-9IiC70o$default
    public static SpringSpec k(float dampingRatio, float stiffness, Object visibilityThreshold, int mask, Object marker) { throw null; } // spring$default
}
