/*
 * Composable body for a RowScope receiver named OutlinedButton that shows R.string.save text. It
 * is coloured with MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).A() and passes
 * FontWeight.Companion.a() as sixth argument. It shares the OutlinedButton receiver name with
 * DiscardButtonLambda and CancelOutlinedLambda. MenuComposables exposes it as saveButtonLambda.
 */
package sidemenu;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.RowScope;

import app.bitmap.StringResources_androidKt;

import n2.FontWeight;

import nb.Unit;

import s0.MaterialTheme;
import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

final class SaveButtonLambda extends Lambda implements Function3 {

    public static final SaveButtonLambda INSTANCE = new SaveButtonLambda();

    SaveButtonLambda() {
        super(3);
    }

    @Override // ac.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int changed) {
        Intrinsics.i(OutlinedButton, "$this$OutlinedButton");
        if ((changed & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1297736473, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-7.<anonymous> (Menu.kt:638)");
        }
        // The first trailing int, 196608, matches CancelOutlinedLambda, which passes FontWeight
        // but no colour. The last, 131034, matches DiscardButtonLambda, which passes both.
        TextKt.b(StringResources_androidKt.a(R.string.save, composer, 6), null, MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).A(), 0L, null, FontWeight.Companion.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
