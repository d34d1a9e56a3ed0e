/*
 * Three-argument composable body for a RowScope receiver named TextButton. It passes text built
 * from R.string.cancel to TextKt.b, with every other option left null, zero or false.
 * MenuComposables wraps the singleton as cancelButtonLambda.
 */
package sidemenu;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.RowScope;

import app.bitmap.StringResources_androidKt;

import nb.Unit;

import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

final class CancelButtonLambda extends Lambda implements Function3 {

    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

    CancelButtonLambda() {
        super(3);
    }

    @Override // ac.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is cast to RowScope and obj2 to Composer. A null obj3 fails with
        // NullPointerException on intValue.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        Intrinsics.i(TextButton, "$this$TextButton");
        // Mask 81 keeps bits 0, 4 and 6. Changed 16 gives 16 and may skip. Changed 17 gives 17, so
        // the body runs.
        if ((changed & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1134343722, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-2.<anonymous> (Menu.kt:296)");
        }
        TextKt.b(StringResources_androidKt.a(R.string.cancel, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
