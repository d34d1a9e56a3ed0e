/*
 * Lays out the tooltip body as a column: a save label, a divider and an exit label. Two int states
 * are created from 0 in the composer's slots and handed to SizeCallback and ExitSizeCallback,
 * which are attached to the two labels. The divider's width comes from the larger of the two
 * states. Each label is clickable through a ConfirmCalibrationAction that pairs its callback with
 * the shared saved state.
 */
package app.ar;

import ac.a_2;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.m1_2;

import app.theme.ThemeColors;

import c0.b_2;
import c0.c_2;
import c0.g_2;

import app.bitmap.h_2;

import s0.f1_2;
import s0.t3_2;
import s0.y1_2;

import tips.routes.peakvisor.R;

import u0.f3_2;
import u0.i_2;
import u0.k1_2;
import u0.l_2;
import u0.q2_2;
import u0.u3_2;

import v2.d_2;

final class SaveExitButtons extends bc.q_2 implements ac.q_2 {
    final a_2 val$onConfirm;
    /**
     * Both click actions receive this state, so either button acts on the same object.
     */
    final k1_2 val$savedState;
    final int val$initialValue;
    final a_2 val$onExit;

    SaveExitButtons(a_2 function0, k1_2 intState, int i, a_2 function02) {
        super(3);
        this.val$onConfirm = function0;
        this.val$savedState = intState;
        this.val$initialValue = i;
        this.val$onExit = function02;
    }

    /**
     * These are public wrappers over the private writers, so code holding one of the width states
     * can set it through them.
     */
    public static final void updateFirstValue(k1_2 intState, int i) {
        writeFirstValue(intState, i);
    }

    public static final void updateSecondValue(k1_2 intState, int i) {
        writeSecondValue(intState, i);
    }

    /**
     * readFirstValue and readSecondValue have the same body, as do the two writers, so which width
     * they touch depends only on the state passed in; a stored value that is not a Number fails
     * the cast.
     */
    private static final int readFirstValue(k1_2 intState) {
        return ((Number) intState.getValue()).intValue();
    }

    private static final void writeFirstValue(k1_2 intState, int i) {
        intState.setValue(Integer.valueOf(i));
    }

    private static final int readSecondValue(k1_2 intState) {
        return ((Number) intState.getValue()).intValue();
    }

    private static final void writeSecondValue(k1_2 intState, int i) {
        intState.setValue(Integer.valueOf(i));
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        invoke((c_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return nb.x_2.a;
    }

    public final void invoke(c_2 tooltipScope, l_2 composer, int i) {
        bc.p_2.i(tooltipScope, "$this$Tooltip");
        if ((i & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(547868303, i, -1, "tips.routes.peakvisor.view.arscreen.TopLayerContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ARScreen.kt:898)");
        }
        composer.e(-492369756);
        // No key is checked here, so a state is created only when the slot still holds the empty
        // marker; after that, each pass reads the stored state back.
        Object firstSlot = composer.f();
        l_2.a_2 companion = l_2.a;
        if (firstSlot == companion.a()) {
            firstSlot = f3_2.j(0, null, 2, null);
            composer.L(firstSlot);
        }
        composer.Q();
        final k1_2 intState = (k1_2) firstSlot;
        composer.e(-492369756);
        Object secondSlot = composer.f();
        if (secondSlot == companion.a()) {
            secondSlot = f3_2.j(0, null, 2, null);
            composer.L(secondSlot);
        }
        composer.Q();
        final k1_2 intState2 = (k1_2) secondSlot;
        final a_2 function0 = this.val$onConfirm;
        final k1_2 intState3 = this.val$savedState;
        final a_2 function02 = this.val$onExit;
        composer.e(-483455358);
        e_2.a_2 modifierCompanion = e_2.a_5;
        a2.d0_2 measurePolicy = g_2.a(b_2.a.h(), h1.c_2.a.k(), composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = i_2.a(composer, 0);
        u0.w_2 localMap = composer.G();
        c2.g_2.a_2 nodeCompanion = c2.g_2.c_4;
        a_2 factory = nodeCompanion.a();
        ac.q_2 materializer = a2.v_2.c(modifierCompanion);
        if (!(composer.w() instanceof u0.e_2)) {
            i_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(factory);
        } else {
            composer.K();
        }
        l_2 updater = u3_2.a(composer);
        u3_2.c(updater, measurePolicy, nodeCompanion.e());
        u3_2.c(updater, localMap, nodeCompanion.g());
        ac.p_2 setHashBlock = nodeCompanion.b();
        if (updater.o() || !bc.p_2.d(updater.f(), compositeKeyHash)) {
            updater.L(compositeKeyHash);
            updater.l(compositeKeyHash, setHashBlock);
        }
        materializer.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.i_2 columnScope = c0.i_2.a;
        String saveLabel = h_2.a(R.string.save_and_exit, composer, 6);
        long saveColor = y1_2.a.a(composer, y1_2.b).K();
        composer.e(511388516);
        // The non-short-circuit | makes U() run for both inputs on every pass, and the click
        // action is rebuilt if either one changed.
        boolean saveChanged = composer.U(function0) | composer.U(intState3);
        Object saveClick = composer.f();
        if (saveChanged || saveClick == companion.a()) {
            saveClick = new ConfirmCalibrationAction(function0, intState3);
            composer.L(saveClick);
        }
        composer.Q();
        e_2 saveModifier = androidx.compose.foundation.e_2.e(modifierCompanion, false, null, null, (a_2) saveClick, 7, null);
        composer.e(1157296644);
        boolean saveSizeChanged = composer.U(intState);
        Object saveSizeCallback = composer.f();
        if (saveSizeChanged || saveSizeCallback == companion.a()) {
            saveSizeCallback = new SizeCallback(intState);
            composer.L(saveSizeCallback);
        }
        composer.Q();
        // SizeCallback is rebuilt only when intState changes and is attached to the save label
        // through androidx.compose.ui.layout.c_2.a. For the divider below, both states start from
        // 0, so its first width comes from 0. Once the states hold, say, 240 and 310, the value
        // 310 goes through o0 of the value read via m1_2.e().
        t3_2.b(saveLabel, androidx.compose.ui.layout.c_2.a(saveModifier, (ac.l_2) saveSizeCallback), saveColor, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 0, 0, 131064);
        // The divider is as wide as the wider of the two measured labels.
        f1_2.a(androidx.compose.foundation.layout.p_2.k(s_2.t(modifierCompanion,
                v2.h_2.j(((d_2) composer.D(m1_2.e())).o0(Math.max(readFirstValue(intState), readSecondValue(intState2)))).s()), 0.0F, v2.h_2.n(8), 1, null),
                0.0F, 0L, composer, 0, 6);
        // The exit label mirrors the save label, with the accent color, onExit in place of
        // onConfirm, and ExitSizeCallback on the second width state.
        String exitLabel = h_2.a(R.string.exit_without_saving, composer, 6);
        long exitColor = ThemeColors.getAccentColor();
        composer.e(511388516);
        boolean exitChanged = composer.U(function02) | composer.U(intState3);
        Object exitClick = composer.f();
        if (exitChanged || exitClick == companion.a()) {
            exitClick = new ConfirmCalibrationAction(function02, intState3);
            composer.L(exitClick);
        }
        composer.Q();
        e_2 exitModifier = androidx.compose.foundation.e_2.e(modifierCompanion, false, null, null, (a_2) exitClick, 7, null);
        composer.e(1157296644);
        boolean exitSizeChanged = composer.U(intState2);
        Object exitSizeCallback = composer.f();
        if (exitSizeChanged || exitSizeCallback == companion.a()) {
            exitSizeCallback = new ExitSizeCallback(intState2);
            composer.L(exitSizeCallback);
        }
        composer.Q();
        t3_2.b(exitLabel, androidx.compose.ui.layout.c_2.a(exitModifier, (ac.l_2) exitSizeCallback), exitColor, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 384, 0, 131064);
        // These calls close the column's groups in reverse order of opening, with R() pairing with
        // t(); the trace ends behind the same G() check used at the start.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
