/*
 * Renders one row of two outlined buttons separated by an element built from the large theme
 * padding. The first button calls onPrimaryClick and gets true as its second argument; the second
 * calls onSecondaryClick and gets false. Both use the same 38f height and the same m0_2.b call
 * with 1.0f. The class is a three-argument callable whose h casts its arguments and passes them to
 * drawActions. The caller's flag word parentChanged is sliced into each button's flag argument.
 */
package peltatia

import a2.d0_2
import a2.v_2
import androidx.compose.foundation.layout.s_2
import bc.p_2
import bc.q_2
import c0.l0_2
import c0.m0_2
import c0.n0_2
import c0.p0_2
import c2.g_2
import tooltip.ButtonsKt
import tooltip.PopupAlignment
import h1.c_2
import nb.x_2
import t.e_2
import u0.i_2
import u0.l_2
import u0.o_2
import u0.q2_2
import u0.u3_2
import u0.w_2
import v2.h_2
import app.theme.ThemeSizes

/**
 * parentChanged is read only to shift its bits into the two buttons' flag words.
 */
internal class PeltaTiaFooter(
        internal val onPrimaryClick: ac.a_2,
        internal val parentChanged: Int,
        internal val onSecondaryClick: ac.a_2
) : q_2(3), ac.q_2 {

    /**
     * scope is passed only to p_2.i together with its parameter name, and changed goes only to the
     * o_2.S trace call.
     */
    fun drawActions(scope: e_2, composer: l_2, changed: Int) {
        p_2.i(scope, "\$this\$AnimatedFadeVisibility")
        if (o_2.G()) {
            o_2.S(
                    1362681664, changed, -1,
                    "tips.routes.peakvisor.view.popups.trail.PeltaTiaContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PeltaTia.kt:692)"
            )
        }
        val modifierBase = androidx.compose.ui.e_2.a_5
        val rowModifier = androidx.compose.foundation.layout.p_2.k(
                s_2.h(modifierBase, 0.0f, 1, null), ThemeSizes.getPaddingLarge(), 0.0f, 2, null
        )
        val horizontalArrangement = c0.b_2.a.c()
        val verticalAlignment = c_2.a.i()
        composer.e(693286680)
        val rowPolicy: d0_2 = l0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
        composer.e(-1323940314)
        val rowKey = i_2.a(composer, 0)
        val rowLocals: w_2 = composer.G()
        val nodeCompanion = g_2.c_4
        val rowConstructor: ac.a_2 = nodeCompanion.a()
        val rowContent: ac.q_2 = v_2.c(rowModifier)
        // The row is set up the same way as in PeltaTiaAnimatedContent: i_2.c runs only when
        // composer.w() is not a u0.e_2, then A or K is called depending on composer.o(), then the
        // updater writes.
        if (composer.w() !is u0.e_2) {
            i_2.c()
        }
        composer.t()
        if (composer.o()) {
            composer.A(rowConstructor)
        } else {
            composer.K()
        }
        val rowUpdater: l_2 = u3_2.a(composer)
        u3_2.c(rowUpdater, rowPolicy, nodeCompanion.e())
        u3_2.c(rowUpdater, rowLocals, nodeCompanion.g())
        val rowSetKey: ac.p_2 = nodeCompanion.b()
        // The key is rewritten only when the updater reports o() or when the stored value differs
        // from rowKey.
        if (rowUpdater.o() || !p_2.d(rowUpdater.f(), rowKey)) {
            rowUpdater.L(rowKey)
            rowUpdater.l(rowKey, rowSetKey)
        }
        rowContent.h(q2_2.a(q2_2.b(composer)), composer, 0)
        composer.e(2058660585)
        val rowScope = n0_2.a
        val topAlignment = PopupAlignment.TOP
        val buttonHeight = 38f
        val primaryModifier = m0_2.b(rowScope, s_2.i(modifierBase, h_2.n(buttonHeight)), 1.0f, false, 2, null)
        val singletons = PeltaTiaSingletons.INSTANCE
        // Bits 4 to 6 of parentChanged go into the primary flags. For example, parentChanged 0x20
        // shifts to 4, stays 4 after the 0xe mask, and gives 0x30c34.
        ButtonsKt.OutlinedButton(
                onPrimaryClick, true, false, topAlignment, primaryModifier,
                singletons.primaryButtonContent(), composer, ((parentChanged shr 3) and 0xe) or 0x30c30, 4
        )
        // This element sits between the two buttons and is built from ThemeSizes.getPaddingLarge()
        // through s_2.p.
        p0_2.a(s_2.p(modifierBase, ThemeSizes.getPaddingLarge()), composer, 6)
        // Bits 1 to 3 of parentChanged are used unshifted. For example, 0x2 gives 0x30c32.
        ButtonsKt.OutlinedButton(
                onSecondaryClick, false, false, topAlignment,
                m0_2.b(rowScope, s_2.i(modifierBase, h_2.n(buttonHeight)), 1.0f, false, 2, null),
                singletons.secondaryButtonContent(), composer, (parentChanged and 0xe) or 0x30c30, 4
        )
        // The closing Q, R, Q, Q mirror in reverse the e, e, t, e opened for the row before its
        // children.
        composer.Q()
        composer.R()
        composer.Q()
        composer.Q()
        if (o_2.G()) {
            o_2.R()
        }
    }

    /**
     * The as casts throw ClassCastException on wrong argument types, and the third argument is
     * narrowed with toInt.
     */
    override fun h(o: Any?, o1: Any?, o2: Any?): Any? {
        drawActions(o as e_2, o1 as l_2, (o2 as Number).toInt())
        return x_2.a
    }
}
