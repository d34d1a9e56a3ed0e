package androidx.compose.animation;
/** javac-only shadow of androidx.compose.animation.EnterExitTransitionKt: its synthetic $default forms, which javac does not see in the jar. */
public final class EnterExitTransitionKt {
    private EnterExitTransitionKt() {}
    public static EnterTransition fadeIn$default(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, float initialAlpha, int mask, Object marker) { throw null; }
    public static ExitTransition fadeOut$default(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, float targetAlpha, int mask, Object marker) { throw null; }
}
