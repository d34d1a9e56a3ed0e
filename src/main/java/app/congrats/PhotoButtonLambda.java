/*
 * Fills a three-argument slot whose first argument is an m0_2 receiver: h casts the receiver,
 * composer and int, and invoke draws the summit_register___photo label with a derived text style,
 * then the ic_baseline_add_24 drawable through o1_2.b.
 */
package app.congrats;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.m0_2;

import app.bitmap.h_2;

import i2.h0_2;

import n2.a0_2;

import nb.Unit;

import s0.o1_2;
import s0.t3_2;
import s0.y1_2;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

/* compiled from: CongratulationsDialog.kt */
final class PhotoButtonLambda extends Lambda implements Function3 {
    public static final PhotoButtonLambda INSTANCE = new PhotoButtonLambda();

    PhotoButtonLambda() {
        super(3);
    }

    @Override
    public Object h(Object scope, Object composer, Object changed) {
        invoke((m0_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(m0_2 $this$OutlinedButton, Composer composer, int i) {
        Intrinsics.i($this$OutlinedButton, "$this$OutlinedButton");
        // Only when bits 1 to 3 of i are clear does composer.U(receiver) set them: i = 0 becomes 4
        // if U returns true, otherwise 2.
        if ((i & 14) == 0) {
            i |= composer.U($this$OutlinedButton) ? 4 : 2;
        }
        // 91 keeps bits 0, 1, 3, 4 and 6; i = 18 passes the test, so with composer.u() true
        // nothing is drawn, while i = 4 masks to 0 and the label and icon are drawn.
        if ((i & 91) == 18 && composer.u()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(236352101, i, -1, "tips.routes.peakvisor.view.popups.congratulations.ComposableSingletons$CongratulationsDialogKt.lambda-2.<anonymous> (CongratulationsDialog.kt:262)");
            }
            String label = h_2.a(R.string.summit_register___photo, composer, 6);
            // Built by h0_2.c from the style y1_2.a.c(...).a() returns, with a0_2.w.a() as its
            // fourth argument; the label gets this style while the icon call below does not use
            // it.
            h0_2 textStyle = h0_2.c(y1_2.a.c(composer, y1_2.b).a(), 0L, 0L, a0_2.w.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            t3_2.b(label, m0_2.b($this$OutlinedButton, androidx.compose.ui.e_2.a_5, 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
            o1_2.b(f2.e_2.d(R.drawable.ic_baseline_add_24, composer, 6), null, null, 0L, composer, 56, 12);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }
}
