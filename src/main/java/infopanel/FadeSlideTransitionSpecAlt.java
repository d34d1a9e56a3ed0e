/*
 * Stateless singleton that builds the same g_2.o/g_2.q pair as FadeSlideTransitionSpec, with the
 * same 220/80 and 90/0 arguments; editing one of the two does not change the other.
 */
package infopanel;

final class FadeSlideTransitionSpecAlt extends bc.Lambda implements ac.Function1 {
    public static final FadeSlideTransitionSpecAlt INSTANCE = new FadeSlideTransitionSpecAlt();
    FadeSlideTransitionSpecAlt() {
        super(1);
    }

    /**
     * Apart from the null check the scope is not used, and the result is rebuilt on each call.
     */
    public final t.i_2 createFadeSlideSpecAlt(androidx.compose.animation.d_2 animatedContentScope) {
        bc.Intrinsics.i(animatedContentScope, "$this$AnimatedContent");
        return androidx.compose.animation.a_2.f(
                androidx.compose.animation.g_2.o(u.j_2.m(220, 80, null, 4, null), 0.0f, 2, null),
                androidx.compose.animation.g_2.q(u.j_2.m(90, 0, null, 6, null), 0.0f, 2, null));
    }

    @Override
    public Object invoke(Object o) {
        return createFadeSlideSpecAlt((androidx.compose.animation.d_2) o);
    }
}
