/*
 * Three-argument composable lambda that puts DialogContent inside a shaped surface.
 * RotatableDialogContent in SendSavedImageDialogKt creates it, and h() unboxes the arguments into
 * invoke.
 */
package app.ar;

import ac.a_2;
import ac.l_2;

import android.graphics.Bitmap;

import c0.e_2;

import c1.c_2;

import i0.g_2;

import s0.g3_2;

import app.theme.ThemeSizes;

import u0.k1_2;

/**
 * Wraps DialogContent in g3_2.a with a shape from ThemeSizes.getDialogCornerRadius().
 * BoxWithConstraints is handed through so the content can compare the box width against 400dp.
 */
final class DialogBox extends bc.q_2 implements ac.q_2 {

    final Bitmap $image;
    final k1_2 $dontAskAgain;
    final l_2 $onDismiss;
    final int $changed;
    final a_2 $onShare;

    DialogBox(Bitmap image, k1_2 dontAskAgain, l_2 onDismiss, int changed, a_2 onShare) {
        super(3);
        this.$image = image;
        this.$dontAskAgain = dontAskAgain;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
        this.$onShare = onShare;
    }

    public final void invoke(e_2 BoxWithConstraints, u0.l_2 composer, int changedFlags) {
        bc.p_2.i(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the low bits (mask 14) carry no change information, composer.U decides: 4 marks the
        // box scope as changed and 2 as unchanged.
        if ((changedFlags & 14) == 0) {
            changedFlags |= composer.U(BoxWithConstraints) ? 4 : 2;
        }
        // Masked bits equal to 18 mean the scope is unchanged; if the composer also reports it may
        // skip, the body is skipped via composer.B().
        if ((changedFlags & 91) == 18 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(-1733108335, changedFlags, -1, "tips.routes.peakvisor.view.arscreen.SendSavedImageDialog.<anonymous>.<anonymous> (SendSavedImageDialog.kt:51)");
        }
        // The key 350958764 given to c_2.b is the same key DialogContent reports in its trace
        // call.
        g3_2.a(null, g_2.c(ThemeSizes.getDialogCornerRadius()), 0L, 0L, 0.0f, 0.0f, null, c_2.b(composer, 350958764, true, new DialogContent(BoxWithConstraints, this.$image, this.$dontAskAgain, this.$onDismiss, this.$changed, this.$onShare)), composer, 12582912, 125);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        invoke((e_2) obj, (u0.l_2) obj2, ((Number) obj3).intValue());
        return nb.x_2.a;
    }
}
