/*
 * Composable body for an OutlinedButton RowScope that shows R.string.discard text, with
 * Color.Companion.g() as third argument and FontWeight.Companion.a() as sixth. It shares the
 * trailing 131034 with SaveButtonLambda but passes 196992 instead of 196608.
 */
package sidemenu;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.RowScope;

import app.bitmap.StringResources_androidKt;

import n1.Color;

import n2.FontWeight;

import nb.Unit;

import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

final class DiscardButtonLambda extends Lambda implements Function3 {

    public static final DiscardButtonLambda INSTANCE = new DiscardButtonLambda();

    DiscardButtonLambda() {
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
            ComposerKt.S(2106818691, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-8.<anonymous> (Menu.kt:661)");
        }
        // The colour is the fixed Color.Companion.g(), read without the composer, unlike the
        // MaterialTheme lookup in SaveButtonLambda.
        TextKt.b(StringResources_androidKt.a(R.string.discard, composer, 6), null, Color.Companion.g(), 0L, null, FontWeight.Companion.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
