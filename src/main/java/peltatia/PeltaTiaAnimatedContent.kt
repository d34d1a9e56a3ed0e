/*
 * Lays out one row holding an outlined button that shows VisibilityButtonLabel(isVisible) and
 * calls onVisibilityClick, an element built from the large theme padding, and a nested row. The
 * nested row holds a start button and a box containing a menu button and PeltaTia.PeltaTiaMenu.
 * The class is a three-argument callable: h casts its arguments and passes them to drawContent.
 * Click handlers are kept in composer slots and rebuilt only when a value they capture reports a
 * change. The start button runs CombinedStartAction, the menu button runs MenuToggleAction over a
 * locally created menuState, and the menu gets MarkReadyAction and ResetDrawableAction. The
 * caller's flag word parentChanged is repacked by shifts and masks into the flags of the first
 * button and the menu.
 */
package peltatia

import a2.d0_2
import a2.v_2
import ac.l_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.m_2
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
import u0.f3_2
import u0.i_2
import u0.k1_2
import u0.o_2
import u0.q2_2
import u0.u3_2
import u0.w_2
import v2.h_2
import app.theme.ThemeSizes

/**
 * Each constructor value is captured once and read on every drawContent call. nameState and
 * editingState are used only by ResetDrawableAction, and a null isVisible reaches
 * VisibilityButtonLabel as it is.
 */
internal class PeltaTiaAnimatedContent(
    internal val onVisibilityClick: ac.a_2,
    internal val isVisible: Boolean?,
    internal val parentChanged: Int,
    internal val firstStartAction: ac.a_2,
    internal val secondStartAction: ac.a_2,
    internal val secondChanged: Int,
    internal val title: String?,
    internal val isMenuItemEnabled: Boolean,
    internal val isMenuItemChecked: Boolean,
    internal val menuAction: ac.a_2,
    internal val menuSecondAction: ac.a_2,
    internal val menuThirdAction: ac.a_2,
    internal val onTrailAction: l_2,
    internal val originalName: String,
    internal val nameState: k1_2,
    internal val editingState: k1_2
) : q_2(3), ac.q_2 {

    /**
     * scope is passed only to p_2.i together with its parameter name, and changed goes only to the
     * o_2.S trace call. Every flag word given to a child is either a constant or derived from
     * parentChanged.
     */
    fun drawContent(scope: e_2, composer: u0.l_2, changed: Int) {
        p_2.i(scope, "\$this\$AnimatedFadeVisibility")
        if (o_2.G()) {
            o_2.S(
                1492095241, changed, -1,
                "tips.routes.peakvisor.view.popups.trail.PeltaTiaContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PeltaTia.kt:611)"
            )
        }
        val modifierBase = androidx.compose.ui.e_2.a_5
        val rowModifier = androidx.compose.foundation.layout.p_2.k(
            s_2.h(modifierBase, 0.0f, 1, null), ThemeSizes.getPaddingLarge(), 0.0f, 2, null
        )
        val arrangement = c0.b_2.a
        val horizontalArrangement = arrangement.c()
        val alignment = c_2.a
        val verticalAlignment = alignment.i()

        // Outer row
        composer.e(693286680)
        val rowPolicy: d0_2 = l0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
        composer.e(-1323940314)
        val rowKey = i_2.a(composer, 0)
        val rowLocals: w_2 = composer.G()
        val nodeCompanion = g_2.c_4
        val rowConstructor: ac.a_2 = nodeCompanion.a()
        val rowContent: ac.q_2 = v_2.c(rowModifier)
        // i_2.c runs only when composer.w() is not a u0.e_2, and the same check comes before every
        // container below.
        if (composer.w() !is u0.e_2) {
            i_2.c()
        }
        composer.t()
        // composer.o() chooses between composer.A with the row constructor and composer.K. In both
        // cases the updater writes that follow still run.
        if (composer.o()) {
            composer.A(rowConstructor)
        } else {
            composer.K()
        }
        val rowUpdater: u0.l_2 = u3_2.a(composer)
        u3_2.c(rowUpdater, rowPolicy, nodeCompanion.e())
        u3_2.c(rowUpdater, rowLocals, nodeCompanion.g())
        val rowSetKey: ac.p_2 = nodeCompanion.b()
        // rowKey is written with L and then l when the updater reports o(), or when the value read
        // back by f() differs from rowKey. Otherwise both writes are skipped.
        if (rowUpdater.o() || !p_2.d(rowUpdater.f(), rowKey)) {
            rowUpdater.L(rowKey)
            rowUpdater.l(rowKey, rowSetKey)
        }
        rowContent.h(q2_2.a(q2_2.b(composer)), composer, 0)
        composer.e(2058660585)
        val rowScope = n0_2.a
        // The button's boolean is the result of p_2.d(isVisible, true), while the label is given
        // isVisible itself.
        val visible = p_2.d(isVisible, true)
        val topAlignment = PopupAlignment.TOP
        val buttonHeight = 38f
        // The flag word takes bits 21 to 23 of parentChanged into bits 0 to 2. For example,
        // parentChanged 0x400000 shifts to 2, stays 2 after the 0xe mask, and gives 0x30c02.
        ButtonsKt.OutlinedButton(
            onVisibilityClick, visible, false, topAlignment,
            m0_2.b(rowScope, s_2.i(modifierBase, h_2.n(buttonHeight)), 1.0f, false, 2, null),
            c1.c_2.b(composer, -354977829, true, VisibilityButtonLabel(isVisible)),
            composer, ((parentChanged shr 21) and 0xe) or 0x30c00, 4
        )
        // This element sits between the visibility button and the inner row and is built from
        // ThemeSizes.getPaddingLarge() through s_2.p.
        p0_2.a(s_2.p(modifierBase, ThemeSizes.getPaddingLarge()), composer, 6)

        // Inner row with the start button and the menu
        val innerModifier = s_2.i(
            s_2.h(m0_2.b(rowScope, modifierBase, 1.0f, false, 2, null), 0.0f, 1, null),
            h_2.n(buttonHeight)
        )
        val innerAlignment = alignment.i()
        composer.e(693286680)
        // Unlike the outer row, this row uses arrangement.g() and passes 48 instead of 54.
        val innerPolicy: d0_2 = l0_2.a(arrangement.g(), innerAlignment, composer, 48)
        composer.e(-1323940314)
        val innerKey = i_2.a(composer, 0)
        val innerLocals: w_2 = composer.G()
        val innerConstructor: ac.a_2 = nodeCompanion.a()
        val innerContent: ac.q_2 = v_2.c(innerModifier)
        if (composer.w() !is u0.e_2) {
            i_2.c()
        }
        composer.t()
        if (composer.o()) {
            composer.A(innerConstructor)
        } else {
            composer.K()
        }
        val innerUpdater: u0.l_2 = u3_2.a(composer)
        u3_2.c(innerUpdater, innerPolicy, nodeCompanion.e())
        u3_2.c(innerUpdater, innerLocals, nodeCompanion.g())
        val innerSetKey: ac.p_2 = nodeCompanion.b()
        if (innerUpdater.o() || !p_2.d(innerUpdater.f(), innerKey)) {
            innerUpdater.L(innerKey)
            innerUpdater.l(innerKey, innerSetKey)
        }
        innerContent.h(q2_2.a(q2_2.b(composer)), composer, 0)
        composer.e(2058660585)
        composer.e(511388516)
        // A new CombinedStartAction is built and stored with composer.L only when composer.U flags
        // either start action, or when the slot read by composer.f() holds the u0.l_2.a.a() value.
        // Otherwise the stored instance is used.
        val startChanged = composer.U(firstStartAction) or composer.U(secondStartAction)
        var startClick = composer.f()
        if (startChanged || startClick == u0.l_2.a.a()) {
            startClick = CombinedStartAction(firstStartAction, secondStartAction)
            composer.L(startClick)
        }
        composer.Q()
        val startAction = startClick as ac.a_2
        val startAlignment = PopupAlignment.TOP_START
        val startModifier = m0_2.b(rowScope, s_2.i(modifierBase, h_2.n(buttonHeight)), 1.0f, false, 2, null)
        val singletons = PeltaTiaSingletons.INSTANCE
        // 199728 is a fixed flag word, so this button takes no bits of parentChanged. Its second
        // argument is false, unlike the visibility button.
        ButtonsKt.OutlinedButton(
            startAction, false, false, startAlignment, startModifier,
            singletons.startButtonContent(), composer, 199728, 4
        )
        composer.e(-492369756)
        var menuStateValue = composer.f()
        val composerCompanion = u0.l_2.a
        // menuState is created with f3_2.j(false, ...) only when the slot holds the u0.l_2.a.a()
        // value. No input is compared here, unlike the click handlers around it.
        if (menuStateValue == composerCompanion.a()) {
            menuStateValue = f3_2.j(false, null, 2, null)
            composer.L(menuStateValue)
        }
        composer.Q()
        val menuState = menuStateValue as k1_2

        // Box holding the menu button and the menu
        val boxModifier = s_2.z(
            m_2.d(s_2.i(modifierBase, h_2.n(buttonHeight)), h_2.n(-2f), 0.0f, 2, null),
            alignment.o(), false, 2, null
        )
        composer.e(733328855)
        val boxPolicy: d0_2 = f_2.g(alignment.o(), false, composer, 0)
        composer.e(-1323940314)
        val boxKey = i_2.a(composer, 0)
        val boxLocals: w_2 = composer.G()
        val boxConstructor: ac.a_2 = nodeCompanion.a()
        val boxContent: ac.q_2 = v_2.c(boxModifier)
        if (composer.w() !is u0.e_2) {
            i_2.c()
        }
        composer.t()
        if (composer.o()) {
            composer.A(boxConstructor)
        } else {
            composer.K()
        }
        val boxUpdater: u0.l_2 = u3_2.a(composer)
        u3_2.c(boxUpdater, boxPolicy, nodeCompanion.e())
        u3_2.c(boxUpdater, boxLocals, nodeCompanion.g())
        val boxSetKey: ac.p_2 = nodeCompanion.b()
        if (boxUpdater.o() || !p_2.d(boxUpdater.f(), boxKey)) {
            boxUpdater.L(boxKey)
            boxUpdater.l(boxKey, boxSetKey)
        }
        boxContent.h(q2_2.a(q2_2.b(composer)), composer, 0)
        composer.e(2058660585)
        val boxScope = androidx.compose.foundation.layout.h_2.a
        composer.e(1157296644)
        val menuChanged = composer.U(menuState)
        var menuClick = composer.f()
        if (menuChanged || menuClick == composerCompanion.a()) {
            // The handler is rebuilt only when menuState reports a change, so the button always
            // toggles the same state that is passed to PeltaTiaMenu.
            menuClick = MenuToggleAction(menuState)
            composer.L(menuClick)
        }
        composer.Q()
        ButtonsKt.OutlinedButton(
            menuClick as ac.a_2, false, false, PopupAlignment.TOP_END,
            s_2.i(modifierBase, h_2.n(buttonHeight)), singletons.menuButtonContent(), composer, 224304, 4
        )
        // A null title becomes the empty string before it is passed to the menu.
        val menuTitle = title ?: ""
        composer.e(511388516)
        // MarkReadyAction is rebuilt only when onTrailAction or originalName reports a change.
        val trailActionChanged = composer.U(onTrailAction) or composer.U(originalName)
        var trailClick = composer.f()
        if (trailActionChanged || trailClick == composerCompanion.a()) {
            trailClick = MarkReadyAction(onTrailAction, originalName)
            composer.L(trailClick)
        }
        composer.Q()
        val trailClickAction = trailClick as ac.a_2
        composer.e(1618982084)
        // ResetDrawableAction captures three values, and it is rebuilt if any one of them reports
        // a change.
        val resetChanged = composer.U(nameState) or composer.U(originalName) or composer.U(editingState)
        var resetClick = composer.f()
        if (resetChanged || resetClick == composerCompanion.a()) {
            resetClick = ResetDrawableAction(originalName, nameState, editingState)
            composer.L(resetClick)
        }
        composer.Q()
        // The flag word is the constant 6 plus five shifted and masked slices of parentChanged.
        // For example, parentChanged 0x400 contributes 0x80 through the first term and nothing
        // through the others, giving 0x86.
        PeltaTia.PeltaTiaMenu(
            menuState, menuTitle, isMenuItemEnabled, isMenuItemChecked,
            menuAction, menuSecondAction, menuThirdAction, trailClickAction, resetClick as ac.a_2, composer,
            ((parentChanged shr 3) and 0x380) or 6 or ((parentChanged shl 3) and 0x1c00) or
                ((parentChanged shr 6) and 0xe000) or (parentChanged and 0x70000) or
                ((parentChanged shl 6) and 0x380000)
        )
        // Twelve closing calls follow: nine Q and three R. They match the nine e and three t calls
        // left open by the box, the inner row and the outer row. Each Q, R, Q, Q run mirrors in
        // reverse one container's e, e, t, e, with the box first.
        composer.Q()
        composer.R()
        composer.Q()
        composer.Q()
        composer.Q()
        composer.R()
        composer.Q()
        composer.Q()
        composer.Q()
        composer.R()
        composer.Q()
        composer.Q()
        if (o_2.G()) {
            o_2.R()
        }
    }

    /**
     * Casting with as throws ClassCastException if the arguments are not an e_2, a u0.l_2 and a
     * Number. The third argument is narrowed with toInt.
     */
    override fun h(o: Any?, o1: Any?, o2: Any?): Any? {
        drawContent(o as e_2, o1 as u0.l_2, (o2 as Number).toInt())
        return x_2.a
    }

    /**
     * A zero-argument callable that holds the original name and the two states it writes when run
     * from the menu.
     */
    internal class ResetDrawableAction(
        internal val name: String,
        internal val nameState: k1_2,
        internal val editingState: k1_2
    ) : q_2(0), ac.a_2 {

        // Puts the name back into the text state and switches editing on
        fun drawLayer() {
            // The text is set before the editing flag, so by the time the flag turns true the
            // state already holds name.
            PeltaTiaStates.setText(nameState, name)
            PeltaTiaStates.setFlag(editingState, true)
        }

        /**
         * Runs drawLayer and returns x_2.a as the result.
         */
        override fun d(): Any? {
            drawLayer()
            return x_2.a
        }
    }

}
