/*
 * Composable body of the share-photo dialog: an outer column holds the photo, then an inner padded
 * column with title, explanation and a checkbox row, then a row of cancel and share buttons. The
 * checkbox edits the shared dontAskAgain state through DontAskAgainListener. Cancel runs
 * ConfirmAction, which reports that state to onDismiss, and share calls onShare only while the box
 * is unchecked. Every layout opens composer groups in a fixed order and closes them in reverse at
 * the end, so adding or moving a layout means keeping those open and close calls paired.
 */
package app.ar;

import a2.f_2;

import ac.a_2;
import ac.l_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.s_2;

import c0.b_2;
import c0.e_2;
import c0.g_2;

import h1.c_2;

import n1.c2_2;

import s0.t3_2;
import s0.y1_2;

import tips.routes.peakvisor.R;

import u0.i_2;
import u0.k1_2;
import u0.q2_2;
import u0.u3_2;

import v2.h_2;

final class DialogContent extends bc.q_2 implements ac.p_2 {
    final e_2 boxScope;
    final Bitmap image;
    final k1_2 dontAskAgain;
    final l_2 onDismiss;
    /**
     * Change bits of SendSavedImageDialog's call, used to forward onShare's bits to the share
     * button.
     */
    final int changed;
    final a_2 onShare;

    DialogContent(e_2 boxScope, Bitmap image, k1_2 dontAskAgain, l_2 onDismiss, int changed, a_2 onShare) {
        super(2);
        this.boxScope = boxScope;
        this.image = image;
        this.dontAskAgain = dontAskAgain;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.onShare = onShare;
    }

    public final void invoke(u0.l_2 composer, int changedFlags) {
        // Bits equal to 2 under mask 11 mean nothing changed; with composer.u() true the whole
        // body is skipped.
        if ((changedFlags & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(350958764, changedFlags, -1, "tips.routes.peakvisor.view.arscreen.SendSavedImageDialog.<anonymous>.<anonymous>.<anonymous> (SendSavedImageDialog.kt:54)");
        }

        // Width fraction example for the column below: a 500dp box gives 0.6, about 300dp. A box
        // of exactly 400dp compares equal, not greater, so the column keeps full width.
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        // Content takes only part of the width when the dialog is wider than 400dp
        androidx.compose.ui.e_2 columnModifier = s_2.g(modifierCompanion, h_2.l(boxScope.b(), h_2.n(400)) > 0 ? 0.6f : 1.0f);
        // Opens the outer column's groups. Each layout here opens one keyed group, then
        // -1323940314, then a node via t(), then 2058660585. They close as Q, R, Q, Q in the block
        // after each layout's children.
        composer.e(-483455358);
        b_2.l_2 verticalArrangement = b_2.a.h();
        c_2.a_2 alignment = c_2.a;
        a2.d0_2 columnPolicy = g_2.a(verticalArrangement, alignment.k(), composer, 0);
        composer.e(-1323940314);
        int compositeHash = i_2.a(composer, 0);
        u0.w_2 localMap = composer.G();
        c2.g_2.a_2 uiNode = c2.g_2.c_4;
        a_2 nodeFactory = uiNode.a();
        ac.q_2 columnContent = a2.v_2.c(columnModifier);
        // The applier type is checked before a node is emitted; i_2.c() runs only when it is not
        // u0.e_2.
        if (!(composer.w() instanceof u0.e_2)) {
            i_2.c();
        }
        composer.t();
        // While inserting, a new node comes from nodeFactory; on later passes composer.K() reuses
        // the node already in the tree.
        if (composer.o()) {
            composer.A(nodeFactory);
        } else {
            composer.K();
        }
        u0.l_2 updater = u3_2.a(composer);
        u3_2.c(updater, columnPolicy, uiNode.e());
        u3_2.c(updater, localMap, uiNode.g());
        ac.p_2 setHash = uiNode.b();
        // The composite hash is written only on insert or when the stored value differs, so an
        // unchanged node skips the write.
        if (updater.o() || !bc.p_2.d(updater.f(), Integer.valueOf(compositeHash))) {
            updater.L(Integer.valueOf(compositeHash));
            updater.l(Integer.valueOf(compositeHash), setHash);
        }
        columnContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.i_2 columnScope = c0.i_2.a;
        // The Bitmap is converted to an image and drawn centred, sized through s_2.i with 200dp.
        c2_2 imageBitmap = n1.l0_2.c(image);
        c_2 center = alignment.e();
        f_2 contentScale = f_2.a.a();
        y.x_2.b(imageBitmap, null, s_2.i(modifierCompanion, h_2.n(200)), center, contentScale, 0.0f, null, 0, composer, 28088, 224);
        float padding = 16;
        float paddingTop = h_2.n(padding);
        // Mask 8 leaves the fourth padding argument at its default, so only the other three sides
        // get 16dp.
        androidx.compose.ui.e_2 textColumnModifier = androidx.compose.foundation.layout.p_2.m(modifierCompanion, h_2.n(padding), paddingTop, h_2.n(padding), 0.0f, 8, null);
        composer.e(-483455358);
        a2.d0_2 columnPolicy2 = g_2.a(b_2.a.h(), alignment.k(), composer, 0);
        composer.e(-1323940314);
        int compositeHash2 = i_2.a(composer, 0);
        u0.w_2 localMap2 = composer.G();
        a_2 nodeFactory2 = uiNode.a();
        ac.q_2 columnContent2 = a2.v_2.c(textColumnModifier);
        if (!(composer.w() instanceof u0.e_2)) {
            i_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(nodeFactory2);
        } else {
            composer.K();
        }
        u0.l_2 updater2 = u3_2.a(composer);
        u3_2.c(updater2, columnPolicy2, uiNode.e());
        u3_2.c(updater2, localMap2, uiNode.g());
        ac.p_2 setHash2 = uiNode.b();
        if (updater2.o() || !bc.p_2.d(updater2.f(), Integer.valueOf(compositeHash2))) {
            updater2.L(Integer.valueOf(compositeHash2));
            updater2.l(Integer.valueOf(compositeHash2), setHash2);
        }
        columnContent2.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        String title = f2.h_2.a(R.string.help_us_make_the_maps_better, composer, 6);
        y1_2 materialTheme = y1_2.a;
        int themeKey = y1_2.b;
        i2.h0_2 titleStyle = materialTheme.c(composer, themeKey).a();
        // The title uses the theme style from .a() and the weight from n2.a0_2.w.a(); the body
        // text below uses .b().
        t3_2.b(title, null, 0L, 0L, null, n2.a0_2.w.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502);
        t3_2.b(f2.h_2.a(R.string.share_this_photo_with_peakvisor_community_so_others_can_see_this_beautiful_location_and_visit_it, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.c(composer, themeKey).b(), composer, 0, 0, 65534);
        b_2.d_2 rowArrangement = b_2.a.c();
        androidx.compose.ui.e_2 rowModifier = s_2.h(modifierCompanion, 0.0f, 1, null);
        c_2.c_3 rowAlignment = alignment.i();
        composer.e(693286680);
        a2.d0_2 rowPolicy = c0.l0_2.a(rowArrangement, rowAlignment, composer, 54);
        composer.e(-1323940314);
        int compositeHash3 = i_2.a(composer, 0);
        u0.w_2 localMap3 = composer.G();
        a_2 nodeFactory3 = uiNode.a();
        ac.q_2 rowContent = a2.v_2.c(rowModifier);
        if (!(composer.w() instanceof u0.e_2)) {
            i_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(nodeFactory3);
        } else {
            composer.K();
        }
        u0.l_2 updater3 = u3_2.a(composer);
        u3_2.c(updater3, rowPolicy, uiNode.e());
        u3_2.c(updater3, localMap3, uiNode.g());
        ac.p_2 setHash3 = uiNode.b();
        if (updater3.o() || !bc.p_2.d(updater3.f(), Integer.valueOf(compositeHash3))) {
            updater3.L(Integer.valueOf(compositeHash3));
            updater3.l(Integer.valueOf(compositeHash3), setHash3);
        }
        rowContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.n0_2 rowScope = c0.n0_2.a;
        boolean checked = SendSavedImageDialogKt.isDontAskAgain(dontAskAgain);
        // The checkbox listener is remembered. It is rebuilt only when dontAskAgain is a different
        // state object or the slot is still empty, so recompositions pass the same listener
        // instance.
        composer.e(1157296644);
        boolean stateChanged = composer.U(dontAskAgain);
        Object checkedListener = composer.f();
        if (stateChanged || checkedListener == u0.l_2.a.a()) {
            checkedListener = new DontAskAgainListener(dontAskAgain);
            composer.L(checkedListener);
        }
        composer.Q();
        // The checkbox reflects the current state and writes toggles back through the listener.
        s0.i0_2.a(checked, (l_2) checkedListener, null, false, null, null, composer, 0, 60);
        t3_2.b(f2.h_2.a(R.string.dont_ask_again, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.c(composer, themeKey).b(), composer, 0, 0, 65534);
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        b_2.d_2 buttonArrangement = b_2.a.c();
        androidx.compose.ui.e_2 buttonRowModifier = s_2.h(modifierCompanion, 0.0f, 1, null);
        c_2.c_3 buttonRowAlignment = alignment.i();
        composer.e(693286680);
        a2.d0_2 buttonRowPolicy = c0.l0_2.a(buttonArrangement, buttonRowAlignment, composer, 54);
        composer.e(-1323940314);
        int compositeHash4 = i_2.a(composer, 0);
        u0.w_2 localMap4 = composer.G();
        a_2 nodeFactory4 = uiNode.a();
        ac.q_2 buttonRowContent = a2.v_2.c(buttonRowModifier);
        if (!(composer.w() instanceof u0.e_2)) {
            i_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(nodeFactory4);
        } else {
            composer.K();
        }
        u0.l_2 updater4 = u3_2.a(composer);
        u3_2.c(updater4, buttonRowPolicy, uiNode.e());
        u3_2.c(updater4, localMap4, uiNode.g());
        ac.p_2 setHash4 = uiNode.b();
        if (updater4.o() || !bc.p_2.d(updater4.f(), Integer.valueOf(compositeHash4))) {
            updater4.L(Integer.valueOf(compositeHash4));
            updater4.l(Integer.valueOf(compositeHash4), setHash4);
        }
        buttonRowContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(511388516);
        // The non-short-circuit | makes both composer.U calls run on every pass, so the composer
        // reads its slots in the same order whether or not onDismiss changed.
        boolean callbacksChanged = composer.U(onDismiss) | composer.U(dontAskAgain);
        Object confirmAction = composer.f();
        if (callbacksChanged || confirmAction == u0.l_2.a.a()) {
            confirmAction = new ConfirmAction(onDismiss, dontAskAgain);
            composer.L(confirmAction);
        }
        composer.Q();
        a_2 dismissClick = (a_2) confirmAction;
        SendImageDialogSingletons buttonContents = SendImageDialogSingletons.INSTANCE;
        // Cancel runs ConfirmAction, passing the checkbox value to onDismiss.
        s0.u_2.d(dismissClick, null, false, null, null, null, null, null, null, buttonContents.getCancelButtonLambda(), composer, 805306368, 510);
        // Share is enabled only while don't-ask-again is unchecked. (changed >> 9) & 14 moves
        // onShare's change bits into the first-argument slot: changed 2048 gives 4.
        s0.u_2.d(onShare, null, !SendSavedImageDialogKt.isDontAskAgain(dontAskAgain), null, null, null, null, null, null, buttonContents.getShareButtonLambda(), composer, ((changed >> 9) & 14) | 805306368, 506);
        // Closes the button row, then the inner column, then the outer column, each with the same
        // Q, R, Q, Q order.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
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

    @Override
    public Object q(Object obj, Object obj2) {
        // q unboxes the composer and flags, calls invoke and returns nb.x_2.a.
        invoke((u0.l_2) obj, ((Number) obj2).intValue());
        return nb.x_2.a;
    }
}
