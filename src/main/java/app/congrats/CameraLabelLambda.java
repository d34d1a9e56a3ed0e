/*
 * Renders the capture_from_camera string as a composable slot: q casts its two untyped arguments
 * and calls invoke, which passes the resolved string to t3_2.b, or only calls composer.B() when
 * skipping.
 */
package app.congrats;

import ac.Function2;

import bc.Lambda;

import app.bitmap.h_2;

import nb.Unit;

import s0.t3_2;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

/* compiled from: CongratulationsDialog.kt */
final class CameraLabelLambda extends Lambda implements Function2 {
    public static final CameraLabelLambda INSTANCE = new CameraLabelLambda();

    CameraLabelLambda() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // Masking with 11 keeps bits 0, 1 and 3; for i = 2 the test gives 2, so with composer.u()
        // true only composer.B() runs, while i = 10 gives 10 and the text is drawn.
        if ((i & 11) != 2 || !composer.u()) {
            if (ComposerKt.G()) {
                ComposerKt.S(1460425206, i, -1, "tips.routes.peakvisor.view.popups.congratulations.ComposableSingletons$CongratulationsDialogKt.lambda-3.<anonymous> (CongratulationsDialog.kt:296)");
            }
            t3_2.b(h_2.a(R.string.capture_from_camera, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.G()) {
                ComposerKt.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
