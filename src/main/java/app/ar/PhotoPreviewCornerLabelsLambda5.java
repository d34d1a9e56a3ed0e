/*
 * Singleton three-argument callback that draws a box with a text label in each corner, following
 * the same steps as PhotoPreviewCornerLabels but passing -536991282 to u0.o_2.S. content nests
 * composer groups, builds a value with f_2.g from alignment o(), creates or reuses a layout node,
 * and stores that value, the composition local map and the key hash on it. It then runs the
 * modifier materializer, emits the labels and unwinds the groups in reverse order.
 */
package app.ar;

import ac.a_2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import c0.c_2;

import c2.g_2;

import s0.t3_2;

import u0.i_2;
import u0.l_2;
import u0.q2_2;
import u0.u3_2;

final class PhotoPreviewCornerLabelsLambda5 extends bc.q_2 implements ac.q_2 {
    public static final PhotoPreviewCornerLabelsLambda5 INSTANCE = new PhotoPreviewCornerLabelsLambda5();

    PhotoPreviewCornerLabelsLambda5() {
        super(3);
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        content((c_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return nb.x_2.a;
    }

    public final void content(c_2 containerScope, l_2 composer, int i) {
        // Skip when nothing changed and the composer allows skipping
        if ((i & 0x51) == 16 && composer.u()) {
            composer.B();
        } else {
            if (u0.o_2.G()) {
                u0.o_2.S(-536991282, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-5.<anonymous> (PhotoPreview.kt:881)");
            }
            e_2.a_2 modifierCompanion = e_2.a_5;
            e_2 modifier = s_2.f(modifierCompanion, 0.0F, 1, null);
            // This group, the -1323940314 group and the 2058660585 group are each closed by one of
            // the three composer.Q calls near the end.
            composer.e(733328855);
            h1.c_2.a_2 alignmentCompanion = h1.c_2.a;
            a2.d0_2 rememberBox = f_2.g(alignmentCompanion.o(), false, composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            u0.w_2 currentCompositionLocalMap = composer.G();
            g_2.a_2 composeUiNodeCompanion = g_2.c_4;
            a_2 constructor = composeUiNodeCompanion.a();
            ac.q_2 materializerOf = a2.v_2.c(modifier);
            // The check on composer.w() only decides whether i_2.c() is called before the node is
            // started.
            if (!(composer.w() instanceof u0.e_2)) {
                i_2.c();
            }
            // Create the layout node, or reuse the existing one
            composer.t();
            if (composer.o()) {
                composer.A(constructor);
            } else {
                composer.K();
            }
            l_2 updater = u3_2.a(composer);
            // Both setters, g_2.c_4.e() and g(), are applied on every pass, whether the node was
            // just built by A or reused through K.
            u3_2.c(updater, rememberBox, composeUiNodeCompanion.e());
            u3_2.c(updater, currentCompositionLocalMap, composeUiNodeCompanion.g());
            ac.p_2 setCompositeKeyHash = composeUiNodeCompanion.b();
            // Example: on a fresh node updater.o() is true, so the hash from i_2.a is stored; on
            // later passes it is stored again only if bc.p_2.d rejects updater.f() against it.
            if (updater.o() || !bc.p_2.d(updater.f(), compositeKeyHash)) {
                updater.L(compositeKeyHash);
                updater.l(compositeKeyHash, setCompositeKeyHash);
            }
            // materializerOf runs between the node setup above and the labels below, receiving the
            // composer wrapped by q2_2.b and q2_2.a.
            materializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // One label in each corner of the box
            c_2 boxScope = h_2.a;
            // Labels and alignments: "top left" with o(), "top right" with n(), "bottom left" with
            // d(), "bottom right" with c(), each placed through boxScope.c.
            t3_2.b("top left", boxScope.c(modifierCompanion, alignmentCompanion.o()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
            t3_2.b("top right", boxScope.c(modifierCompanion, alignmentCompanion.n()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
            t3_2.b("bottom left", boxScope.c(modifierCompanion, alignmentCompanion.d()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
            t3_2.b("bottom right", boxScope.c(modifierCompanion, alignmentCompanion.c()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
            // The closes run in reverse order of opening: Q for 2058660585, R for t(), then Q for
            // -1323940314 and Q for 733328855.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
    }
}
