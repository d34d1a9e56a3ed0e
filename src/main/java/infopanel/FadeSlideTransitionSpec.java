/*
 * Stateless singleton that produces an AnimatedContent transition. It pairs, through a_2.f, an
 * enter built by g_2.o over a u.j_2.m spec with arguments 220 and 80 and an exit built by g_2.q
 * over a spec with arguments 90 and 0.
 */
package infopanel;

final class FadeSlideTransitionSpec extends bc.Lambda implements ac.Function1 {
    public static final FadeSlideTransitionSpec INSTANCE = new FadeSlideTransitionSpec();
    FadeSlideTransitionSpec() {
        super(1);
    }

    /**
     * The scope is only null-checked; a new spec object is built on every call.
     */
    public final t.i_2 createFadeSlideSpec(androidx.compose.animation.d_2 animatedContentScope) {
        bc.Intrinsics.i(animatedContentScope, "$this$AnimatedContent");
        return androidx.compose.animation.a_2.f(
                androidx.compose.animation.g_2.o(u.j_2.m(220, 80, null, 4, null), 0.0f, 2, null),
                androidx.compose.animation.g_2.q(u.j_2.m(90, 0, null, 6, null), 0.0f, 2, null));
    }

    @Override
    public Object invoke(Object o) {
        return createFadeSlideSpec((androidx.compose.animation.d_2) o);
    }
}
