/*
 * Draws the label inside the visibility button as a row holding one text. InfoPanelContentLambda
 * builds it with the same isVisible flag that button receives. Its layout block uses the same node
 * setup as the other layouts here, opening with e, e, t, e and closing with Q, R, Q, Q.
 */
package infopanel;

import a2.MeasurePolicy;

import bc.Intrinsics;
import bc.Lambda;

import c0.l0_2;
import c0.m0_2;
import c0.n0_2;

import nb.Unit;

import s0.t3_2;

import app.media.TextUtils;

import tips.routes.peakvisor.R;

import u0.q2_2;
import u0.u3_2;

final class VisibilityLabelContent extends Lambda implements ac.Function3 {
    final boolean val$isVisible;

    VisibilityLabelContent(boolean $isVisible) {
        super(3);
        this.val$isVisible = $isVisible;
    }

    public final void content(m0_2 $this$OutlinedButton, u0.l_2 composer, int $changed) {
        Intrinsics.i($this$OutlinedButton, "$this$OutlinedButton");
        // With (changed & 81) == 16 and u() true, B() replaces the body, so the string lookup is
        // not done on that pass.
        if (($changed & 81) == 16 && composer.u()) {
            composer.B();
        } else {
            if (u0.o_2.G()) {
                u0.o_2.S(-2023684301, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.PhotoPreviewEntryInfoPanelContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhotoPreviewEntryInfoPanel.kt:198)");
            }

            // Despite its name, modifier holds the alignment from h1.c_2.a.i(), which is passed to
            // l0_2.a with mask 48. The row itself is laid out with rowModifier, which has 16 in
            // the first float position of p_2.k.
            h1.c_2.c_3 modifier = h1.c_2.a.i();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.p_2.k(androidx.compose.ui.e_2.a_5, v2.h_2.n(16), 0.0F, 2, null);
            // labelText holds the flag, not text: true selects R.string.visible and false selects
            // R.string.hidden.
            final boolean labelText = this.val$isVisible;
            composer.e(693286680);
            MeasurePolicy localMeasurePolicy$iv = l0_2.a(c0.b_2.a.g(), modifier, composer, 48);
            composer.e(-1323940314);
            int localCompositeKeyHash$iv$iv = u0.i_2.a(composer, 0);
            u0.w_2 localCurrentCompositionLocalMap$iv$iv = composer.G();
            c2.g_2.a_2 nodeFactory = c2.g_2.c_4;
            ac.Function0 constructor = nodeFactory.a();
            ac.Function3 materializerOf$iv$iv = a2.v_2.c(rowModifier);
            // This is the same fallback as the other blocks: i_2.c() is called when w() is not a
            // u0.e_2.
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }

            composer.t();
            if (composer.o()) {
                composer.A(constructor);
            } else {
                composer.K();
            }

            u0.l_2 updater = u3_2.a(composer);
            u3_2.c(updater, localMeasurePolicy$iv, nodeFactory.e());
            u3_2.c(updater, localCurrentCompositionLocalMap$iv$iv, nodeFactory.g());
            ac.Function2 setCompositeKeyHash = nodeFactory.b();
            // The key hash is written only when o() is true or the value from f() differs from it.
            if (updater.o() || !Intrinsics.d(updater.f(), localCompositeKeyHash$iv$iv)) {
                updater.L(localCompositeKeyHash$iv$iv);
                updater.l(localCompositeKeyHash$iv$iv, setCompositeKeyHash);
            }

            materializerOf$iv$iv.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            n0_2 rowScope = n0_2.a;
            // The resource is picked by val$isVisible and passed through TextUtils.capitalize. It
            // is drawn at size 16 with the same t2.j_2 style as the elevation line.
            String text = TextUtils.capitalize(f2.h_2.a(labelText ? R.string.visible : R.string.hidden, composer, 0));
            int textDecoration = t2.j_2.b.a();
            t3_2.b(text, null, 0L, v2.w_2.h(16), null, null, null, 0L, null,
                    t2.j_2.h(textDecoration), 0L, 0, false, 0, 0, null, null, composer, 3072,
                    0, 130550);
            // These four calls close the row opened with e(693286680), in reverse order of its
            // openings.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.content((m0_2) scope, (u0.l_2) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
