/*
 * Draws a prompt panel asking whether to save the fly-over video, driven by three caller
 * callbacks. An outer column holds a box with an outlined close button wired to
 * onCloseButtonClicked and the would_you_like_to_save_the_fly_over_video text. Below the box is a
 * row with a fly_again button wired to onFlyAgainButtonClicked and a save button wired to
 * onSaveButtonClicked, separated by a 32 element. Each callback's bits are worked out from
 * $changed and composer.m, used to decide whether the body is skipped, and forwarded to the
 * matching button. A restart block then re-invokes showSaveVideoInfo with the same three
 * callbacks.
 */
package infopanel;

import a2.d0_2;

import c0.l0_2;
import c0.m0_2;
import c0.n0_2;
import c0.p0_2;

import n2.a0_2;

import nb.x_2;

import s0.t3_2;

import tips.routes.peakvisor.R;

import tooltip.ButtonsKt;
import tooltip.PopupAlignment;

import u0.e2_2;
import u0.o2_2;
import u0.q2_2;
import u0.u3_2;

import y.t0_2;

public abstract class SaveVideoInfoPanel {
    /**
     * Each callback has a slot in $changed: onCloseButtonClicked under mask 14,
     * onSaveButtonClicked under 112 and onFlyAgainButtonClicked under 896.
     */
    public static final void showSaveVideoInfo(final ac.a_2 onCloseButtonClicked, final ac.a_2 onSaveButtonClicked, final ac.a_2 onFlyAgainButtonClicked, u0.l_2 $composer, final int $changed) {
        bc.p_2.i(onCloseButtonClicked, "onCloseButtonClicked");
        bc.p_2.i(onSaveButtonClicked, "onSaveButtonClicked");
        bc.p_2.i(onFlyAgainButtonClicked, "onFlyAgainButtonClicked");
        u0.l_2 composer = $composer.r(-948367474);
        int $dirty = $changed;
        // A slot the caller left at zero becomes 4, 32 or 256 when composer.m returns true for
        // that callback, and 2, 16 or 128 otherwise.
        if (($changed & 14) == 0) {
            $dirty = (composer.m(onCloseButtonClicked) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= composer.m(onSaveButtonClicked) ? 32 : 16;
        }
        int flags = ($changed & 896) == 0 ? $dirty | (composer.m(onFlyAgainButtonClicked) ? 256 : 128) : $dirty;
        // 731 keeps the value 1 and the lowest and highest bit of each slot (2 and 8, 16 and 64,
        // 128 and 512). 146 is 2 + 16 + 128, so the body is skipped only when every slot took its
        // false value, the other kept bits are clear and composer.u() is true. Example: $changed 0
        // with m false for all gives 146. If m is true for onSaveButtonClicked, 32 falls outside
        // the mask and the result is 130, so the body runs.
        if ((flags & 731) == 146 && composer.u()) {
            // On the skip path no layout calls run, yet the restart block below is still
            // registered.
            composer.B();
        } else {
            if (u0.o_2.G()) {
                u0.o_2.S(-948367474, flags, -1, "tips.routes.peakvisor.view.popups.infopanel.SaveVideoInfoPanel (SaveVideoInfoPanel.kt:36)");
            }
            // baseModifier is the plain starting value; modifier adds s_2.f to it for the outer
            // column only.
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.s_2.f(baseModifier, 0.0f, 1, null);
            composer.e(-483455358);
            c0.b_2 arrangement = c0.b_2.a;
            c0.b_2.l_2 verticalArrangement = arrangement.h();
            h1.c_2.a_2 horizontal = h1.c_2.a;
            d0_2 columnMeasurePolicy = c0.g_2.a(verticalArrangement, horizontal.k(), composer, 0);
            composer.e(-1323940314);
            int columnKeyHash = u0.i_2.a(composer, 0);
            u0.w_2 columnLocalMap = composer.G();
            c2.g_2.a_2 columnNode = c2.g_2.c_4;
            ac.a_2 columnFactory = columnNode.a();
            ac.q_2 columnContent = a2.v_2.c(modifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(columnFactory);
            } else {
                composer.K();
            }
            u0.l_2 columnUpdater = u3_2.a(composer);
            u3_2.c(columnUpdater, columnMeasurePolicy, columnNode.e());
            u3_2.c(columnUpdater, columnLocalMap, columnNode.g());
            ac.p_2 columnSetKeyHash = columnNode.b();
            if (columnUpdater.o() || !bc.p_2.d(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.L(columnKeyHash);
                columnUpdater.l(columnKeyHash, columnSetKeyHash);
            }
            columnContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // The box takes the 1.0f value through c0.h_2.c; the row below it does not.
            androidx.compose.ui.e_2 boxModifier = c0.h_2.c(c0.i_2.a, androidx.compose.foundation.layout.s_2.h(baseModifier, 0.0f, 1, null), 1.0f, false, 2, null);
            composer.e(733328855);
            d0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.g(horizontal.o(), false, composer, 0);
            composer.e(-1323940314);
            int boxKeyHash = u0.i_2.a(composer, 0);
            u0.w_2 boxLocalMap = composer.G();
            c2.g_2.a_2 boxNode = c2.g_2.c_4;
            ac.a_2 boxFactory = boxNode.a();
            ac.q_2 boxContent = a2.v_2.c(boxModifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(boxFactory);
            } else {
                composer.K();
            }
            u0.l_2 boxUpdater = u3_2.a(composer);
            u3_2.c(boxUpdater, boxMeasurePolicy, boxNode.e());
            u3_2.c(boxUpdater, boxLocalMap, boxNode.g());
            ac.p_2 boxSetKeyHash = boxNode.b();
            if (boxUpdater.o() || !bc.p_2.d(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.L(boxKeyHash);
                boxUpdater.l(boxKeyHash, boxSetKeyHash);
            }
            boxContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            c0.c_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // onCloseButtonClicked's slot passes through unshifted as flags & 14, combined with
            // 199728.
            ButtonsKt.OutlinedButton((ac.Function0) onCloseButtonClicked, false, false, PopupAlignment.BOTTOM_START, boxScope.c(androidx.compose.foundation.layout.s_2.p(baseModifier, v2.h_2.n(40)), horizontal.n()), (ac.q_2) (Object) SaveVideoPanelSingletons.INSTANCE.getCloseIconLambda(), composer, (flags & 14) | 199728, 4);
            String message = f2.h_2.a(R.string.would_you_like_to_save_the_fly_over_video, composer, 6);
            long fontSize = v2.w_2.h(16);
            a0_2 fontWeight = a0_2.w.a();
            int textAlign = t2.j_2.b.a();
            // The message uses size 16 from v2.w_2.h, a weight from a0_2.w.a() and padding values
            // 16 and 8.
            t3_2.b(message, androidx.compose.foundation.layout.p_2.j(boxScope.c(androidx.compose.foundation.layout.s_2.h(baseModifier, 0.0f, 1, null), horizontal.e()), v2.h_2.n(16), v2.h_2.n(8)), 0L, fontSize, null, fontWeight, null, 0L, null, t2.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130516);
            // Q, R, Q, Q matches the box's opening sequence; the row begins after it.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            androidx.compose.ui.e_2 modifier3 = t0_2.f(androidx.compose.foundation.layout.s_2.h(baseModifier, 0.0f, 1, null), t0_2.c(0, composer, 0, 1), false, null, false, 14, null);
            // f is 32, used both as the row padding and by the element placed between the two
            // buttons.
            float f = 32;
            composer.e(693286680);
            d0_2 rowMeasurePolicy = l0_2.a(arrangement.g(), horizontal.l(), composer, 0);
            composer.e(-1323940314);
            int rowKeyHash = u0.i_2.a(composer, 0);
            u0.w_2 rowLocalMap = composer.G();
            c2.g_2.a_2 rowNode = c2.g_2.c_4;
            ac.a_2 rowFactory = rowNode.a();
            ac.q_2 rowContent = a2.v_2.c(androidx.compose.foundation.layout.p_2.k(modifier3, v2.h_2.n(f), 0.0f, 2, null));
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(rowFactory);
            } else {
                composer.K();
            }
            u0.l_2 rowUpdater = u3_2.a(composer);
            u3_2.c(rowUpdater, rowMeasurePolicy, rowNode.e());
            u3_2.c(rowUpdater, rowLocalMap, rowNode.g());
            ac.p_2 rowSetKeyHash = rowNode.b();
            if (rowUpdater.o() || !bc.p_2.d(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.L(rowKeyHash);
                rowUpdater.l(rowKeyHash, rowSetKeyHash);
            }
            rowContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            n0_2 rowScope = n0_2.a;
            // onFlyAgainButtonClicked's slot is shifted down by 6 into mask 14, so 256 becomes 4.
            // This button passes false, true where the save button passes true, false.
            ButtonsKt.OutlinedButtonWithText(onFlyAgainButtonClicked, R.string.fly_again, m0_2.b(rowScope, baseModifier, 1.0f, false, 2, null), false, true, false, null, 0.0f, composer, ((flags >> 6) & 14) | 24624, 232);
            p0_2.a(androidx.compose.foundation.layout.s_2.p(baseModifier, v2.h_2.n(f)), composer, 6);
            // onSaveButtonClicked's slot is shifted down by 3, so 32 becomes 4. Both buttons take
            // the same 1.0f value through m0_2.b.
            ButtonsKt.OutlinedButtonWithText(onSaveButtonClicked, R.string.save, m0_2.b(rowScope, baseModifier, 1.0f, false, 2, null), true, false, false, null, 0.0f, composer, ((flags >> 3) & 14) | 3120, 240);
            // These eight calls end the row and then the outer column, matching their opening
            // sequences in reverse.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        o2_2 endRestartGroup = composer.y();
        // true ^ (endRestartGroup == null) is true only for a non-null value, since == binds
        // before ^.
        if (true ^ endRestartGroup == null) {
            // Recomposes this panel with the same arguments
            final class RecomposeBlock extends bc.q_2 implements ac.p_2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void recompose(u0.l_2 nextComposer, int force) {
                    // Re-enters with the three callbacks unchanged, and with $changed given its
                    // lowest bit before going through e2_2.a. The force parameter is not used.
                    SaveVideoInfoPanel.showSaveVideoInfo(onCloseButtonClicked, onSaveButtonClicked, onFlyAgainButtonClicked, nextComposer, e2_2.a($changed | 1));
                }

                @Override
                public Object q(Object o, Object o1) {
                    recompose((u0.l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            endRestartGroup.a(new RecomposeBlock());
        }
    }


}
