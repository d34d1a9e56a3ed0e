/*
 * Composable body that shows text built from R.string.track_name. Its TextKt.b arguments equal
 * CancelButtonLambda's apart from the string, but it takes no RowScope receiver and so has no
 * Intrinsics.i check. MenuComposables holds it as trackNameLambda.
 */
package sidemenu;

import ac.Function2;

import bc.Lambda;

import app.bitmap.StringResources_androidKt;

import nb.Unit;

import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

final class TrackNameLambda extends Lambda implements Function2 {

    public static final TrackNameLambda INSTANCE = new TrackNameLambda();

    TrackNameLambda() {
        super(2);
    }

    @Override // ac.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Changed 3 gives 3 & 11 = 3, so the body runs even when composer.u() is true.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-80134337, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-5.<anonymous> (Menu.kt:599)");
        }
        TextKt.b(StringResources_androidKt.a(R.string.track_name, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
