/*
 * Builds the spec that InfoPanelContentLambda hands to the call showing the distance line: a_2.e
 * joins a g_2.o part made from u.j_2.m(220, 80) with a g_2.q part made from u.j_2.m(90, 0). The
 * scope argument is only null-checked.
 */
package infopanel;

import bc.Intrinsics;
import bc.Lambda;

final class ExpandTransitionSpec extends Lambda implements ac.Function1 {
    public static final ExpandTransitionSpec INSTANCE = new ExpandTransitionSpec();

    ExpandTransitionSpec() {
        super(1);
    }

    public final t.i_2 transitionSpec(androidx.compose.animation.d_2 $this$AnimatedContent) {
        Intrinsics.i($this$AnimatedContent, "$this$AnimatedContent");
        return androidx.compose.animation.a_2.e(androidx.compose.animation.g_2.o(u.j_2.m(220, 80, null, 4, null), 0.0F, 2, null), androidx.compose.animation.g_2.q(u.j_2.m(90, 0, null, 6, null), 0.0F, 2, null));
    }

    @Override
    public Object invoke(Object scope) {
        return this.transitionSpec((androidx.compose.animation.d_2) scope);
    }
}
