/*
 * Renders the select_from_library string as a composable slot: q casts its two untyped arguments
 * and calls invoke, which passes the resolved string to t3_2.b with the same remaining arguments
 * the camera label uses.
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
final class LibraryLabelLambda extends Lambda implements Function2 {
    public static final LibraryLabelLambda INSTANCE = new LibraryLabelLambda();

    LibraryLabelLambda() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // When (i & 11) is 2 and composer.u() is true, nothing is drawn and composer.B() runs
        // instead; any other i, say 0, draws the text.
        if ((i & 11) != 2 || !composer.u()) {
            if (ComposerKt.G()) {
                ComposerKt.S(272806317, i, -1, "tips.routes.peakvisor.view.popups.congratulations.ComposableSingletons$CongratulationsDialogKt.lambda-4.<anonymous> (CongratulationsDialog.kt:303)");
            }
            t3_2.b(h_2.a(R.string.select_from_library, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.G()) {
                ComposerKt.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
