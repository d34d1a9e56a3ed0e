/*
 * Composes the body placed inside a box-with-constraints scope: it derives a size and a horizontal
 * shift from the scope's e() and b() values, lays out one box with that modifier, and fills it
 * with a g3_2.a surface whose content is a MainMenuContent lambda. Every captured action, the view
 * model and both states are copied into locals and passed unchanged to MainMenuContent, so this
 * class only places the menu. h() is the entry point and delegates to composeBoxContent.
 */
package sidemenu;

import a2.MeasurePolicy;
import a2.v_2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.s_2;

import bc.Intrinsics;
import bc.Lambda;

import c0.e_2;

import c2.ComposeUiNode;

import n1.q1_2;

import nb.Unit;

import s0.g3_2;

import tracking.TrackingViewModel;

import u0.Applier;
import u0.Composer;
import u0.CompositionLocalMap;
import u0.i_2;
import u0.MutableState;
import u0.o_2;
import u0.State;
import u0.q2_2;
import u0.u3_2;

import v2.h_2;

import app.theme.ThemeColors;

import ac.Function0;
import ac.Function2;
import ac.Function3;

final class MainMenuBoxContent extends Lambda implements Function3 {
    /**
     * Swaps which of boxScope.e() and boxScope.b() feeds each size call; when true the horizontal
     * shift is forced to 0.
     */
    final boolean reversed;
    /**
     * Passed to k1.l_2.a; its sign alone picks the shift direction, with zero counted as negative.
     */
    final float offset;
    final Function0 action1;
    final int changedFlags;
    final Function0 action2;
    final Function0 action3;
    final Function0 action4;
    final TrackingViewModel viewModel;
    final State state;
    final Function0 action5;
    final Function0 action6;
    final MutableState visibleState;
    final Function0 action7;
    final Function0 action8;
    final Function0 action9;
    final int changedBits;

    MainMenuBoxContent(boolean reversed, float offset, Function0 action1, int changedFlags, Function0 action2, Function0 action3, Function0 action4, TrackingViewModel viewModel, State state, Function0 action5, Function0 action6, MutableState visibleState, Function0 action7, Function0 action8, Function0 action9, int changedBits) {
        super(3);
        this.reversed = reversed;
        this.offset = offset;
        this.action1 = action1;
        this.changedFlags = changedFlags;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.viewModel = viewModel;
        this.state = state;
        this.action5 = action5;
        this.action6 = action6;
        this.visibleState = visibleState;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.changedBits = changedBits;
    }

    public final void composeBoxContent(e_2 boxScope, Composer composer, int changed) {
        Intrinsics.i(boxScope, "$this$BoxWithConstraints");
        // If the receiver's change bits under mask 14 are still empty, composer.U(boxScope) fills
        // them: 4 when it returns true, 2 otherwise, so the skip test below has a set slot to
        // read.
        if ((changed & 14) == 0) {
            changed |= composer.U(boxScope) ? 4 : 2;
        }
        // Only when the bits under mask 91 read exactly 18 and composer.u() is true does the body
        // return after composer.B(). A receiver slot of 4 gives 20 & 91 = 16, because bit value 4
        // lies outside the mask, so the body is composed.
        if ((changed & 91) == 18 && composer.u()) {
            composer.B();
            return;
        }
        // The o_2.S call here and the o_2.R call at the end both run only when o_2.G() is true, so
        // they stay matched.
        if (o_2.G()) {
            o_2.S(2089268097, changed, -1, "tips.routes.peakvisor.view.sidemenu.MainMenu.<anonymous>.<anonymous> (Menu.kt:117)");
        }
        // Half the difference between the two constraint sizes
        float horizontalShift = h_2.n(h_2.n(boxScope.e() - boxScope.b()) / 2);
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        // Not reversed passes e() to s_2.o and b() to s_2.l; reversed swaps them.
        androidx.compose.ui.e_2 then = k1.l_2.a(s_2.l(s_2.o(modifierCompanion, this.reversed ? boxScope.b() : boxScope.e()), this.reversed ? boxScope.e() : boxScope.b()), this.offset);
        boolean isReversed = this.reversed;
        // With e() at 400 and b() at 300 the difference 100 halves to a shift of 50; reversed
        // gives 0, offset 12 gives +50, and offset 0 or -12 gives -50. The second coordinate is
        // always 0.
        androidx.compose.ui.e_2 offsetModifier = m_2.c(then, isReversed ? h_2.n(0) : this.offset > 0.0f ? horizontalShift : h_2.n(-horizontalShift), h_2.n(0));
        Function0 action1 = this.action1;
        int changedFlags = this.changedFlags;
        Function0 action2 = this.action2;
        Function0 action3 = this.action3;
        Function0 action4 = this.action4;
        TrackingViewModel viewModel = this.viewModel;
        State state = this.state;
        Function0 action5 = this.action5;
        Function0 action6 = this.action6;
        MutableState visibleState = this.visibleState;
        Function0 action7 = this.action7;
        Function0 action8 = this.action8;
        Function0 action9 = this.action9;
        int changedBits = this.changedBits;
        composer.e(733328855);
        MeasurePolicy measurePolicy = f_2.g(h1.c_2.a.o(), false, composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = i_2.a(composer, 0);
        CompositionLocalMap localMap = composer.G();
        ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.c_4;
        Function0 constructor = nodeCompanion.a();
        Function3 materializer = v_2.c(offsetModifier);
        if (!(composer.w() instanceof Applier)) {
            i_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(constructor);
        } else {
            composer.K();
        }
        Composer updater = u3_2.a(composer);
        u3_2.c(updater, measurePolicy, nodeCompanion.e());
        u3_2.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // The composite key hash is written only when updater.o() is true or the value from
        // updater.f() differs, so an unchanged hash is not written again; measure policy and local
        // map are set before it on every pass.
        if (updater.o() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
            updater.L(compositeKeyHash);
            updater.l(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        androidx.compose.foundation.layout.h_2 boxScopeInstance = androidx.compose.foundation.layout.h_2.a;
        long surfaceColor = q1_2.b.e();
        // The content lambda is built with c1.c_2.b around a new MainMenuContent that receives the
        // copied locals in the same order as this class's fields, minus reversed and offset.
        g3_2.a(androidx.compose.foundation.c_2.b(s_2.f(modifierCompanion, 0.0f, 1, null), ThemeColors.backgroundColor(composer, 0), null, 0.0f, 6, null), null, surfaceColor, 0L, 0.0f, 0.0f, null, c1.c_2.b(composer, 1140555456, true, new MainMenuContent(action1, changedFlags, action2, action3, action4, viewModel, state, action5, action6, visibleState, action7, action8, action9, changedBits)), composer, 12583296, 122);
        // These closing calls mirror the three composer.e calls and the composer.t call above in
        // reverse order; adding or removing a group must keep them paired.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (o_2.G()) {
            o_2.R();
        }
    }

    @Override
    public Object h(Object p1, Object p2, Object p3) {
        // p1, p2 and p3 must be a box scope, a Composer and a Number; any other type makes the
        // cast throw ClassCastException.
        this.composeBoxContent((e_2)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }
}
