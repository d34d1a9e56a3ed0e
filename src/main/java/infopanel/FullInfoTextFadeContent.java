/*
 * Same text slot as FullInfoTextContent, except that the weighted modifier also passes through
 * androidx.compose.animation.f_2.b before s_2.f. That gives the text its own size-change handling
 * inside the AnimatedContent. The text comes from the target state and uses the theme's x() color
 * and t2.j_2.b.b() alignment.
 */
package infopanel;

import c0.m0_2;

import nb.Unit;

import s0.t3_2;
import s0.y1_2;

import u0.k1_2;

final class FullInfoTextFadeContent extends bc.Lambda implements ac.Function4 {
    /**
     * Scope given to m0_2.b so that the text receives weight 1 within it.
     */
    final m0_2 scope;
    final String collapsedText;
    final String expandedText;
    final k1_2 expandedState;

    FullInfoTextFadeContent(m0_2 scope, String collapsedText, String expandedText, k1_2 expandedState) {
        super(4);
        this.scope = scope;
        this.collapsedText = collapsedText;
        this.expandedText = expandedText;
        this.expandedState = expandedState;
    }

    public final void renderFadeText(t.b_2 animatedContentScope, boolean targetState, u0.Composer composer, int changed) {
        bc.Intrinsics.i(animatedContentScope, "$this$AnimatedContent");
        if (u0.ComposerKt.G()) {
            u0.ComposerKt.S(431910834, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.FullInfoPanelContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:398)");
        }

        androidx.compose.ui.e_2 weighted = m0_2.b(this.scope, androidx.compose.ui.e_2.a_5, 1.0F, false, 2, null);
        // The order is weight, then f_2.b, then s_2.f; it matches FullInfoTextContent apart from
        // the f_2.b step.
        androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.s_2.f(androidx.compose.animation.f_2.b(weighted, null, null, 3, null), 0.0F, 1, null);
        String text;
        // The text is picked from this pane's targetState: collapsedText unless it is true.
        if (!targetState) {
            text = this.collapsedText;
        } else {
            text = this.expandedText;
        }

        // The color is read from the theme on each run rather than stored in a field.
        long color = y1_2.a.a(composer, y1_2.b).x();
        int textAlign = t2.j_2.b.b();
        // Of the arguments, only text, modifier, color and alignment carry values here.
        t3_2.b(text, modifier, color, 0L, null, null, null, 0L, null, t2.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130552);
        if (u0.ComposerKt.G()) {
            u0.ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object animatedContentScope, Object targetState, Object composer, Object changed) {
        // targetState is unboxed from Boolean, so a null target throws NullPointerException.
        this.renderFadeText((t.b_2)animatedContentScope, (Boolean)targetState, (u0.Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
