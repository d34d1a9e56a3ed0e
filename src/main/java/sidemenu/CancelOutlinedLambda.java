/*
 * Composable body for a RowScope receiver named OutlinedButton that shows R.string.cancel text. It
 * differs from CancelButtonLambda by passing FontWeight.Companion.a() as the sixth argument, with
 * trailing ints 196608 and 131038 in place of 0 and 131070. MenuComposables exposes it as
 * cancelOutlinedLambda.
 */
package sidemenu;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.RowScope;

import app.bitmap.StringResources_androidKt;

import n2.FontWeight;

import nb.Unit;

import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

final class CancelOutlinedLambda extends Lambda implements Function3 {

    public static final CancelOutlinedLambda INSTANCE = new CancelOutlinedLambda();

    CancelOutlinedLambda() {
        super(3);
    }

    @Override // ac.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int changed) {
        Intrinsics.i(OutlinedButton, "$this$OutlinedButton");
        // Example: changed 80 gives 80 & 81 = 80, not 16, so the body runs whatever composer.u()
        // returns.
        if ((changed & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(1037165932, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-9.<anonymous> (Menu.kt:684)");
        }
        TextKt.b(StringResources_androidKt.a(R.string.cancel, composer, 6), null, 0L, 0L, null, FontWeight.Companion.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
