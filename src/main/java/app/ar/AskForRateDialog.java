/*
 * Draws a rating prompt with Jetpack Compose whose content depends on a DialogChoice held in a
 * state holder that starts at INITIAL and is created inside AskForRateDialogContent. The current
 * choice is passed to an animation call whose content, AnimatedStateContent, wraps
 * DialogBodyContent for the choice it is handed. In INITIAL the two buttons only move the state to
 * POSITIVE or NEGATIVE through PositiveSelectAction, NegativeSelectAction and updateState. In
 * POSITIVE and NEGATIVE the buttons call the five caller-supplied callbacks instead. A bitmask
 * built from the changed argument travels with the callbacks, so each button receives the bits for
 * its own callback.
 */
package app.ar;

import a2.f_2;

import ac.a_2;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import app.theme.ThemeSizes;

import c0.g_2;

import c1.c_2;

import s0.g3_2;
import s0.t3_2;
import s0.y1_2;

import t.b_2;

import t2.j_2;

import tips.routes.peakvisor.R;

import u0.e2_2;
import u0.f3_2;
import u0.i_2;
import u0.k1_2;
import u0.l_2;
import u0.o2_2;
import u0.q2_2;
import u0.u3_2;

import v2.h_2;

/**
 * Holds only static members: the entry composable, the state accessors and the nested content
 * classes, so it is never instantiated.
 */
public abstract class AskForRateDialog {

    /**
     * Entry point for the prompt; the caller supplies five callbacks and the changed bitmask, and
     * the method decides whether to emit the content again or take the else branch that calls
     * composer2.B(). It also registers DialogContentLambda so the same call can be repeated later
     * with the same callbacks.
     */
    public static final void AskForRateDialogContent(
        a_2 onRemindMeLaterButtonClicked,
        final a_2 onPositiveYesButtonClicked,
        final a_2 onPositiveNoButtonClicked,
        final a_2 onNegativeOkButtonClicked,
        final a_2 onNegativeCancelButtonClicked,
        l_2 composer,
        final int changed
    ) {
        // Bitmask with one 3-bit slot per callback, filled from changed or computed here, then
        // frozen as dirty2 and handed to DialogBodyContent.
        int dirty;

        bc.p_2.i(onRemindMeLaterButtonClicked, "onRemindMeLaterButtonClicked");
        bc.p_2.i(onPositiveYesButtonClicked, "onPositiveYesButtonClicked");
        bc.p_2.i(onPositiveNoButtonClicked, "onPositiveNoButtonClicked");
        bc.p_2.i(onNegativeOkButtonClicked, "onNegativeOkButtonClicked");
        bc.p_2.i(onNegativeCancelButtonClicked, "onNegativeCancelButtonClicked");
        l_2 composer2 = composer.r(-83419323);
        // Record for each callback whether it changed, unless the caller already did
        if ((changed & 14) == 0) {
            // First slot is bits 1–3 (mask 14): 4 when composer2.m returns true, 2 otherwise. For
            // example, changed = 0 with m true gives dirty = 4, and with m false gives dirty = 2.
            dirty = changed | (composer2.m(onRemindMeLaterButtonClicked) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Each later slot is the previous one shifted left by 3: 112 = 14 << 3, and the values
        // become 32 or 16.
        if ((changed & 112) == 0) {
            dirty |= composer2.m(onPositiveYesButtonClicked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer2.m(onPositiveNoButtonClicked) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer2.m(onNegativeOkButtonClicked) ? 2048 : 1024;
        }
        // Fifth slot, 57344 = 14 << 12, with 16384 or 8192. Example: all five m calls false and
        // changed = 0 gives 2 + 16 + 128 + 1024 + 8192 = 9362.
        final int dirty2 = (changed & 57344) == 0
                ? dirty | (composer2.m(onNegativeCancelButtonClicked) ? 16384 : 8192)
                : dirty;
        // 9362 is the value 2 in every slot, and 46811 keeps bit 0 plus the 2 and 8 bits of each
        // slot. The test therefore equals 9362 only when every slot holds exactly 2 and bit 0 is
        // clear. Any callback that got 4, as in the example above, makes the test differ and
        // forces the body to run. Only when it matches does composer2.u() also decide.
        if ((46811 & dirty2) != 9362 || !composer2.u()) {
            if (u0.o_2.G()) {
                u0.o_2.S(-83419323, dirty2, -1, "tips.routes.peakvisor.view.arscreen.AskForRateDialogContent (AskForRateDialog.kt:46)");
            }
            // The state holder is built with f3_2.j starting at INITIAL only when the value read
            // back equals l_2.a.a(). Otherwise the object already stored is cast and used, so the
            // dialog keeps its current DialogChoice across passes instead of resetting.
            composer2.e(-492369756);
            Object it = composer2.f();
            if (it == l_2.a.a()) {
                it = f3_2.j(DialogChoice.INITIAL, null, 2, null);
                composer2.L(it);
            }
            composer2.Q();
            // Shared by the animation call, both select actions and DialogBodyContent; every state
            // change in this file goes through this one holder.
            final k1_2 dialogState$delegate = (k1_2) it;

            // Four-argument content for the animation; it captures dirty2 and all callbacks so
            // they reach DialogBodyContent unchanged.
            final class AnimatedStateContent extends bc.q_2 implements ac.r_2 {
                public AnimatedStateContent() {
                    super(4);
                }

                /**
                 * Builds the body from the state argument it receives rather than from getState,
                 * so the content drawn matches the DialogChoice the animation hands to this
                 * invocation.
                 */
                public final void invoke(b_2 AnimatedContent, DialogChoice state, l_2 composer, int changedFlags) {
                    bc.p_2.i(AnimatedContent, "$this$AnimatedContent");
                    bc.p_2.i(state, "state");
                    if (u0.o_2.G()) {
                        u0.o_2.S(835632369, changedFlags, -1, "tips.routes.peakvisor.view.arscreen.AskForRateDialogContent.<anonymous> (AskForRateDialog.kt:53)");
                    }
                    // 12582912 and 125 are the fixed flag arguments of g3_2.a; the body itself is
                    // the last lambda, created with key -1052894026, the same number
                    // DialogBodyContent uses in its trace call.
                    g3_2.a(null, y1_2.a.b(composer, y1_2.b).f(), 0L, 0L, 0.0f, 0.0f, null, c_2.b(composer, -1052894026, true, new DialogBodyContent(state, onRemindMeLaterButtonClicked, dirty2, dialogState$delegate, onPositiveYesButtonClicked, onPositiveNoButtonClicked, onNegativeOkButtonClicked, onNegativeCancelButtonClicked)), composer, 12582912, 125);
                    if (u0.o_2.G()) {
                        u0.o_2.R();
                    }
                }

                @Override // ac.r_2
                public Object l(Object obj, Object obj2, Object obj3, Object obj4) {
                    // Unpacks the four untyped arguments in the order invoke declares them,
                    // unboxing the last as an int, and returns nb.x_2.a.
                    invoke((b_2) obj, (DialogChoice) obj2, (l_2) obj3, ((Number) obj4).intValue());
                    return nb.x_2.a;
                }
            }

            // The value from getState is what drives the animation, labelled
            // "AskForRateAnimation"; changing the state through updateState is what switches
            // between the three bodies.
            androidx.compose.animation.a_2.a(getState(dialogState$delegate), null, null, null, "AskForRateAnimation", null, c_2.b(composer2, 835632369, true, new AnimatedStateContent()), composer2, 1597440, 46);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        } else {
            composer2.B();
        }
        // Registered only when y() returns a non-null scope; the lambda re-enters
        // AskForRateDialogContent with the same five callbacks.
        o2_2 scope = composer2.y();
        if (scope != null) {
            final class DialogContentLambda extends bc.q_2 implements ac.p_2 {
                public DialogContentLambda() {
                    super(2);
                }

                public final void invoke(l_2 composer3, int changedFlags) {
                    // Passes the original changed, not dirty2, with bit 0 set before it goes
                    // through e2_2.a, so the new call recomputes the callback slots itself.
                    AskForRateDialog.AskForRateDialogContent(onRemindMeLaterButtonClicked, onPositiveYesButtonClicked, onPositiveNoButtonClicked, onNegativeOkButtonClicked, onNegativeCancelButtonClicked, composer3, e2_2.a(changed | 1));
                }

                @Override // ac.p_2
                public Object q(Object obj, Object obj2) {
                    invoke((l_2) obj, ((Number) obj2).intValue());
                    return nb.x_2.a;
                }
            }

            scope.a(new DialogContentLambda());
        }
    }

    /**
     * Reads the holder and casts to DialogChoice; every value written here comes from setState, so
     * the cast matches.
     */
    private static final DialogChoice getState(k1_2 dialogState$delegate) {
        return (DialogChoice) dialogState$delegate.getValue();
    }

    private static final void setState(k1_2 dialogState$delegate, DialogChoice newState) {
        dialogState$delegate.setValue(newState);
    }

    /**
     * Public path to setState, used by PositiveSelectAction and NegativeSelectAction; any
     * DialogChoice may be written, including moving back to INITIAL.
     */
    public static final void updateState(k1_2 dialogState$delegate, DialogChoice newState) {
        setState(dialogState$delegate, newState);
    }

    /**
     * Draws the image, optional title, text and the button rows for one DialogChoice, forwarding
     * the callbacks and the frozen dirty bits captured when it was created.
     */
    static final class DialogBodyContent extends bc.q_2 implements ac.p_2 {
        final a_2 $onPositiveNoButtonClicked;
        final k1_2 $dialogState$delegate;
        final DialogChoice $state;
        final a_2 $onPositiveYesButtonClicked;
        final a_2 $onRemindMeLaterButtonClicked;
        final a_2 $onNegativeOkButtonClicked;
        final a_2 $onNegativeCancelButtonClicked;
        /**
         * Copy of dirty2 from the outer call; invoke shifts it to give each button the 3-bit slot
         * of its own callback.
         */
        final int $$dirty;

        DialogBodyContent(DialogChoice state, a_2 onRemindMeLater, int dirty, k1_2 dialogState, a_2 onPositiveYes, a_2 onPositiveNo, a_2 onNegativeOk, a_2 onNegativeCancel) {
            super(2);
            this.$state = state;
            this.$onRemindMeLaterButtonClicked = onRemindMeLater;
            this.$$dirty = dirty;
            this.$dialogState$delegate = dialogState;
            this.$onPositiveYesButtonClicked = onPositiveYes;
            this.$onPositiveNoButtonClicked = onPositiveNo;
            this.$onNegativeOkButtonClicked = onNegativeOk;
            this.$onNegativeCancelButtonClicked = onNegativeCancel;
        }

        /**
         * Zero-argument action for the first INITIAL button: moves the shared state to POSITIVE
         * and calls no caller callback.
         */
        public static final class PositiveSelectAction extends bc.q_2 implements a_2 {
            final k1_2 $dialogState$delegate;

            PositiveSelectAction(k1_2 dialogState) {
                super(0);
                this.$dialogState$delegate = dialogState;
            }

            public final void invoke() {
                AskForRateDialog.updateState(this.$dialogState$delegate, DialogChoice.POSITIVE);
            }

            @Override // ac.a_2
            public Object d() {
                invoke();
                return nb.x_2.a;
            }
        }

        /**
         * Counterpart of PositiveSelectAction for the second INITIAL button, moving the state to
         * NEGATIVE.
         */
        public static final class NegativeSelectAction extends bc.q_2 implements a_2 {
            final k1_2 $dialogState$delegate;

            NegativeSelectAction(k1_2 dialogState) {
                super(0);
                this.$dialogState$delegate = dialogState;
            }

            public final void invoke() {
                AskForRateDialog.updateState(this.$dialogState$delegate, DialogChoice.NEGATIVE);
            }

            @Override // ac.a_2
            public Object d() {
                invoke();
                return nb.x_2.a;
            }
        }

        /**
         * Lays out a column with an image, an optional title, a text, a box holding one row of two
         * buttons, and in POSITIVE an extra remind-later button. The content of each part comes
         * from the captured DialogChoice.
         */
        public final void invoke(l_2 composer, int changed) {

            int imageRes;
            DialogChoice dialogChoice = this.$state;
            a_2 onRemindMeLater = this.$onRemindMeLaterButtonClicked;
            int dirty = this.$$dirty;
            k1_2 dialogState = this.$dialogState$delegate;
            a_2 onPositiveYes = this.$onPositiveYesButtonClicked;
            a_2 onPositiveNo = this.$onPositiveNoButtonClicked;
            a_2 onNegativeOk = this.$onNegativeOkButtonClicked;
            a_2 onNegativeCancel = this.$onNegativeCancelButtonClicked;
            // 11 keeps bits 0, 1 and 3; the body is skipped only when that is exactly 2 and
            // composer.u() is true.
            if ((changed & 11) != 2 || !composer.u()) {
                if (u0.o_2.G()) {
                    u0.o_2.S(-1052894026, changed, -1, "tips.routes.peakvisor.view.arscreen.AskForRateDialogContent.<anonymous>.<anonymous> (AskForRateDialog.kt:54)");
                }
                e_2 fillMaxHeight = s_2.h(e_2.a_5, 0.0f, 1, null);
                e_2 columnModifier = s_2.v(androidx.compose.foundation.layout.p_2.i(fillMaxHeight, h_2.n(16)), 0.0f, ThemeSizes.getSheetMinHeight(), 1, null);
                h1.c_2.a_2 alignmentCompanion = h1.c_2.a;
                h1.c_2.b_2 alignment = alignmentCompanion.g();
                // From here on, each composer.e(...) is matched by a later composer.Q() in reverse
                // order, and each composer.t() by composer.R(). Any edit to a branch must keep
                // that pairing intact.
                composer.e(-483455358);
                a2.d0_2 columnPolicy = g_2.a(c0.b_2.a.h(), alignment, composer, 48);
                composer.e(-1323940314);
                int columnHash = i_2.a(composer, 0);
                u0.w_2 columnLocals = composer.G();
                c2.g_2.a_2 nodeCompanion = c2.g_2.c_4;
                a_2 columnFactory = nodeCompanion.a();
                ac.q_2 columnContent = a2.v_2.c(columnModifier);
                if (!(composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                composer.t();
                if (composer.o()) {
                    composer.A(columnFactory);
                } else {
                    composer.K();
                }
                l_2 columnUpdater = u3_2.a(composer);
                u3_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
                u3_2.c(columnUpdater, columnLocals, nodeCompanion.g());
                ac.p_2 columnSetHash = nodeCompanion.b();
                if (columnUpdater.o() || !bc.p_2.d(columnUpdater.f(), columnHash)) {
                    columnUpdater.L(columnHash);
                    columnUpdater.l(columnHash, columnSetHash);
                }
                columnContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                c0.i_2 columnScope = c0.i_2.a;
                // One image per state; the default branch throws nb.m_2 for any DialogChoice
                // constant not listed.
                switch (dialogChoice) {
                    case INITIAL:
                        imageRes = R.drawable.ask_for_rate_image;
                        break;
                    case POSITIVE:
                        imageRes = R.drawable.ask_for_rate_positive_image;
                        break;
                    case NEGATIVE:
                        imageRes = R.drawable.ask_for_rate_negative_image;
                        break;
                    default:
                        throw new nb.m_2();
                }
                y.x_2.a(f2.e_2.d(imageRes, composer, 0), null, s_2.i(e_2.a_5, h_2.n(128)), null, f_2.a.a(), 0.0f, null, composer, 25016, 104);
                composer.e(-1669649111);
                // INITIAL gets no title, so the INITIAL case in the switch below is never reached
                // and just keeps the positive default.
                if (dialogChoice != DialogChoice.INITIAL) {
                    // Starts as the positive title; only NEGATIVE replaces it.
                    int titleRes = R.string.ask_for_rate_positive_title;
                    switch (dialogChoice) {
                        case INITIAL:
                        case POSITIVE:
                            break;
                        case NEGATIVE:
                            titleRes = R.string.ask_for_rate_negative_title;
                            break;
                        default:
                            throw new nb.m_2();
                    }
                    t3_2.b(f2.h_2.a(titleRes, composer, 0), null, 0L, 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, i2.h0_2.c(y1_2.a.c(composer, y1_2.b).i(), 0L, 0L, n2.a0_2.w.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), composer, 0, 0, 65022);
                }
                composer.Q();
                c0.p0_2.a(s_2.p(e_2.a_5, h_2.n(16)), composer, 6);
                int textRes;
                // Body text picked per state, with the same throwing default as the image switch.
                switch (dialogChoice) {
                    case INITIAL:
                        textRes = R.string.ask_for_rate_start_text;
                        break;
                    case POSITIVE:
                        textRes = R.string.ask_for_rate_positive_text;
                        break;
                    case NEGATIVE:
                        textRes = R.string.ask_for_rate_negative_text;
                        break;
                    default:
                        throw new nb.m_2();
                }
                t3_2.b(f2.h_2.a(textRes, composer, 0), null, 0L, 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, y1_2.a.c(composer, y1_2.b).a(), composer, 0, 0, 65022);
                c0.p0_2.a(s_2.p(e_2.a_5, h_2.n(16)), composer, 6);
                composer.e(733328855);
                // A single box wraps whichever button row the switch below emits.
                a2.d0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(alignmentCompanion.o(), false, composer, 0);
                composer.e(-1323940314);
                int boxHash = i_2.a(composer, 0);
                u0.w_2 boxLocals = composer.G();
                a_2 boxFactory = nodeCompanion.a();
                ac.q_2 boxContent = a2.v_2.c(e_2.a_5);
                if (!(composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                composer.t();
                if (composer.o()) {
                    composer.A(boxFactory);
                } else {
                    composer.K();
                }
                l_2 boxUpdater = u3_2.a(composer);
                u3_2.c(boxUpdater, boxPolicy, nodeCompanion.e());
                u3_2.c(boxUpdater, boxLocals, nodeCompanion.g());
                ac.p_2 boxSetHash = nodeCompanion.b();
                if (boxUpdater.o() || !bc.p_2.d(boxUpdater.f(), boxHash)) {
                    boxUpdater.L(boxHash);
                    boxUpdater.l(boxHash, boxSetHash);
                }
                boxContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                // Each branch emits its own row with two buttons separated by a spacer of 16. The
                // default branch only opens and closes a group, emitting nothing.
                switch (dialogChoice) {
                    case INITIAL:
                        composer.e(-695180851);
                        composer.e(693286680);
                        a2.d0_2 initialRowPolicy = c0.l0_2.a(c0.b_2.a.g(), alignmentCompanion.l(), composer, 0);
                        composer.e(-1323940314);
                        int initialRowHash = i_2.a(composer, 0);
                        u0.w_2 initialRowLocals = composer.G();
                        a_2 initialRowFactory = nodeCompanion.a();
                        ac.q_2 initialRowContent = a2.v_2.c(e_2.a_5);
                        if (!(composer.w() instanceof u0.e_2)) {
                            i_2.c();
                        }
                        composer.t();
                        if (composer.o()) {
                            composer.A(initialRowFactory);
                        } else {
                            composer.K();
                        }
                        l_2 initialRowUpdater = u3_2.a(composer);
                        u3_2.c(initialRowUpdater, initialRowPolicy, nodeCompanion.e());
                        u3_2.c(initialRowUpdater, initialRowLocals, nodeCompanion.g());
                        ac.p_2 initialRowSetHash = nodeCompanion.b();
                        if (initialRowUpdater.o() || !bc.p_2.d(initialRowUpdater.f(), initialRowHash)) {
                            initialRowUpdater.L(initialRowHash);
                            initialRowUpdater.l(initialRowHash, initialRowSetHash);
                        }
                        initialRowContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
                        composer.e(2058660585);
                        c0.n0_2 initialRowScope = c0.n0_2.a;
                        composer.e(1157296644);
                        // The action object is rebuilt when composer.U(dialogState) is true or
                        // nothing is stored yet. Otherwise the stored PositiveSelectAction is
                        // reused and keeps pointing at the same holder.
                        boolean stateChanged = composer.U(dialogState);
                        Object positiveAction = composer.f();
                        if (stateChanged || positiveAction == l_2.a.a()) {
                            positiveAction = new PositiveSelectAction(dialogState);
                            composer.L(positiveAction);
                        }
                        composer.Q();
                        a_2 choiceAction = (a_2) positiveAction;
                        // Both buttons in a row get the same c0.m0_2.b arguments (1.0f, false), so
                        // the two are built alike.
                        e_2 buttonModifier = c0.m0_2.b(initialRowScope, e_2.a_5, 1.0f, false, 2, null);
                        AskForRateComposables buttonContents = AskForRateComposables.INSTANCE;
                        // The positive composable from AskForRateComposables labels the button;
                        // pressing it only changes the state, so the body is rebuilt in POSITIVE.
                        s0.u_2.a(choiceAction, buttonModifier, false, null, null, null, null, null, null, buttonContents.getPositiveButtonComposable(), composer, 805306368, 508);
                        c0.p0_2.a(s_2.p(e_2.a_5, h_2.n(16)), composer, 6);
                        composer.e(1157296644);
                        stateChanged = composer.U(dialogState);
                        Object negativeAction = composer.f();
                        if (stateChanged || negativeAction == l_2.a.a()) {
                            // Same caching as for the positive action, in its own group, for the
                            // switch to NEGATIVE.
                            negativeAction = new NegativeSelectAction(dialogState);
                            composer.L(negativeAction);
                        }
                        composer.Q();
                        choiceAction = (a_2) negativeAction;
                        s0.u_2.a(choiceAction, c0.m0_2.b(initialRowScope, e_2.a_5, 1.0f, false, 2, null), false, null, null, null, null, null, null, buttonContents.getNegativeButtonComposable(), composer, 805306368, 508);
                        composer.Q();
                        composer.R();
                        composer.Q();
                        composer.Q();
                        composer.Q();
                        nb.x_2 unit = nb.x_2.a;
                        break;
                    case POSITIVE:
                        composer.e(-695179505);
                        composer.e(693286680);
                        a2.d0_2 positiveRowPolicy = c0.l0_2.a(c0.b_2.a.g(), alignmentCompanion.l(), composer, 0);
                        composer.e(-1323940314);
                        int positiveRowHash = i_2.a(composer, 0);
                        u0.w_2 positiveRowLocals = composer.G();
                        a_2 positiveRowFactory = nodeCompanion.a();
                        ac.q_2 positiveRowContent = a2.v_2.c(e_2.a_5);
                        if (!(composer.w() instanceof u0.e_2)) {
                            i_2.c();
                        }
                        composer.t();
                        if (composer.o()) {
                            composer.A(positiveRowFactory);
                        } else {
                            composer.K();
                        }
                        l_2 positiveRowUpdater = u3_2.a(composer);
                        u3_2.c(positiveRowUpdater, positiveRowPolicy, nodeCompanion.e());
                        u3_2.c(positiveRowUpdater, positiveRowLocals, nodeCompanion.g());
                        ac.p_2 positiveRowSetHash = nodeCompanion.b();
                        if (positiveRowUpdater.o() || !bc.p_2.d(positiveRowUpdater.f(), positiveRowHash)) {
                            positiveRowUpdater.L(positiveRowHash);
                            positiveRowUpdater.l(positiveRowHash, positiveRowSetHash);
                        }
                        positiveRowContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
                        composer.e(2058660585);
                        c0.n0_2 positiveRowScope = c0.n0_2.a;
                        // Shifts dirty so the yes callback's slot lands in bits 1–3 for the
                        // button's first argument. Example: a changed yes callback put 32 into
                        // dirty, and (32 >> 3) & 14 = 4.
                        s0.u_2.a(onPositiveYes, c0.m0_2.b(positiveRowScope, e_2.a_5, 1.0f, false, 2, null), false, null, null, null, null, null, null, AskForRateComposables.INSTANCE.getYesTextComposable(), composer, ((dirty >> 3) & 14) | 805306368, 508);
                        c0.p0_2.a(s_2.p(e_2.a_5, h_2.n(16)), composer, 6);
                        // Slot 3 holds the no callback: 256 >> 6 = 4, and 128 >> 6 = 2.
                        s0.u_2.a(onPositiveNo, c0.m0_2.b(positiveRowScope, e_2.a_5, 1.0f, false, 2, null), false, null, null, null, null, null, null, AskForRateComposables.INSTANCE.getNoTextComposable(), composer, ((dirty >> 6) & 14) | 805306368, 508);
                        composer.Q();
                        composer.R();
                        composer.Q();
                        composer.Q();
                        composer.Q();
                        nb.x_2 unit2 = nb.x_2.a;
                        break;
                    case NEGATIVE:
                        composer.e(-695178744);
                        composer.e(693286680);
                        a2.d0_2 negativeRowPolicy = c0.l0_2.a(c0.b_2.a.g(), alignmentCompanion.l(), composer, 0);
                        composer.e(-1323940314);
                        int negativeRowHash = i_2.a(composer, 0);
                        u0.w_2 negativeRowLocals = composer.G();
                        a_2 negativeRowFactory = nodeCompanion.a();
                        ac.q_2 negativeRowContent = a2.v_2.c(e_2.a_5);
                        if (!(composer.w() instanceof u0.e_2)) {
                            i_2.c();
                        }
                        composer.t();
                        if (composer.o()) {
                            composer.A(negativeRowFactory);
                        } else {
                            composer.K();
                        }
                        l_2 negativeRowUpdater = u3_2.a(composer);
                        u3_2.c(negativeRowUpdater, negativeRowPolicy, nodeCompanion.e());
                        u3_2.c(negativeRowUpdater, negativeRowLocals, nodeCompanion.g());
                        ac.p_2 negativeRowSetHash = nodeCompanion.b();
                        if (negativeRowUpdater.o() || !bc.p_2.d(negativeRowUpdater.f(), negativeRowHash)) {
                            negativeRowUpdater.L(negativeRowHash);
                            negativeRowUpdater.l(negativeRowHash, negativeRowSetHash);
                        }
                        negativeRowContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
                        composer.e(2058660585);
                        c0.n0_2 negativeRowScope = c0.n0_2.a;
                        // Slot 4 holds the OK callback: 2048 >> 9 = 4, and 1024 >> 9 = 2.
                        s0.u_2.a(onNegativeOk, c0.m0_2.b(negativeRowScope, e_2.a_5, 1.0f, false, 2, null), false, null, null, null, null, null, null, AskForRateComposables.INSTANCE.getOkButtonComposable(), composer, ((dirty >> 9) & 14) | 805306368, 508);
                        c0.p0_2.a(s_2.p(e_2.a_5, h_2.n(16)), composer, 6);
                        // Slot 5 holds the cancel callback: 16384 >> 12 = 4, and 8192 >> 12 = 2.
                        s0.u_2.a(onNegativeCancel, c0.m0_2.b(negativeRowScope, e_2.a_5, 1.0f, false, 2, null), false, null, null, null, null, null, null, AskForRateComposables.INSTANCE.getCancelButtonComposable(), composer, ((dirty >> 12) & 14) | 805306368, 508);
                        composer.Q();
                        composer.R();
                        composer.Q();
                        composer.Q();
                        composer.Q();
                        nb.x_2 unit3 = nb.x_2.a;
                        break;
                    default:
                        composer.e(-695177985);
                        composer.Q();
                        nb.x_2 unit4 = nb.x_2.a;
                        break;
                }
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
                composer.e(543761761);
                // Remind-later appears only in POSITIVE and uses s0.u_2.b rather than the a
                // variant used for the row buttons. Its callback is in slot 1 already, so dirty &
                // 14 needs no shift.
                if (dialogChoice == DialogChoice.POSITIVE) {
                    s0.u_2.b(onRemindMeLater, s_2.h(e_2.a_5, 0.0f, 1, null), false, null, null, null, null, null, null, AskForRateComposables.INSTANCE.getRemindLaterComposable(), composer, (dirty & 14) | 805306416, 508);
                }
                composer.Q();
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
                if (u0.o_2.G()) {
                    u0.o_2.R();
                }
            } else {
                composer.B();
            }
        }

        @Override // ac.p_2
        public Object q(Object obj, Object obj2) {
            // Casts the composer and unboxes the int, then returns nb.x_2.a.
            invoke((l_2) obj, ((Number) obj2).intValue());
            return nb.x_2.a;
        }
    }
}
