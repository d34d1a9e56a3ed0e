/*
 * Renders the your_note_for_the_public_summit_register string as a composable slot: q casts its
 * two untyped arguments, and invoke draws the text through t3_2.b or, on the skip path, only calls
 * composer.B().
 */
package app.congrats;

import ac.Function2;

import bc.Lambda;

import app.bitmap.h_2;

import nb.Unit;

import s0.t3_2;
import s0.y1_2;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

/* compiled from: CongratulationsDialog.kt */
final class NoteTextLambda extends Lambda implements Function2 {
    public static final NoteTextLambda INSTANCE = new NoteTextLambda();

    NoteTextLambda() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.u()) {
            if (ComposerKt.G()) {
                ComposerKt.S(980775580, i, -1, "tips.routes.peakvisor.view.popups.congratulations.ComposableSingletons$CongratulationsDialogKt.lambda-1.<anonymous> (CongratulationsDialog.kt:183)");
            }
            // Unlike the camera and library labels, this call passes a style taken from
            // y1_2.a.c(composer, y1_2.b).c(), and its last literal is 65534 instead of 131070.
            t3_2.b(h_2.a(R.string.your_note_for_the_public_summit_register, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, y1_2.a.c(composer, y1_2.b).c(), composer, 0, 0, 65534);
            if (ComposerKt.G()) {
                ComposerKt.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
