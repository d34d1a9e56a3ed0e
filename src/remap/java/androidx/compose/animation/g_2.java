package androidx.compose.animation;
/** = androidx.compose.animation.EnterExitTransitionKt */
public final class g_2 {
    private g_2() {}
    public static EnterTransition o(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, float initialAlpha, int mask, Object marker) { throw null; } // fadeIn$default
    public static ExitTransition q(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, float targetAlpha, int mask, Object marker) { throw null; }   // fadeOut$default
}
