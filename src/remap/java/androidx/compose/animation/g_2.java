/*
 * Static factories for enter and exit transitions: fade, slide, expand and shrink. Each returns
 * i_2 (enter) or k_2 (exit), so results can be joined with c. In the $default forms, bit 0 of mask
 * is the first parameter, and a set bit makes that parameter take its default value. For example,
 * o(null, 0f, 3, null) fades in with the default spec and the default alpha.
 */
package androidx.compose.animation;
/** = androidx.compose.animation.EnterExitTransitionKt */
public final class g_2 {
    private g_2() {}
    // expandVertically$default
    public static i_2 m(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, h1.Alignment.Vertical expandFrom, boolean clip,
            kotlin.jvm.functions.Function1 initialHeight, int mask, Object marker) { throw null; }
    public static i_2 o(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, float initialAlpha, int mask, Object marker) { throw null; } // fadeIn$default
    public static k_2 q(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, float targetAlpha, int mask, Object marker) { throw null; } // fadeOut$default
    /**
     * Neither slideIn nor slideOut has a default form here, so both the spec and the offset
     * function must be passed.
     */
    public static i_2 B(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, kotlin.jvm.functions.Function1 initialOffset) { throw null; } // slideIn
    public static k_2 E(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, kotlin.jvm.functions.Function1 targetOffset) { throw null; } // slideOut
    // shrinkVertically$default
    public static k_2 A(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, h1.Alignment.Vertical shrinkTowards, boolean clip,
            kotlin.jvm.functions.Function1 targetHeight, int mask, Object marker) { throw null; }
}
