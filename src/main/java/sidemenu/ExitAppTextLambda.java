/*
 * Composable body that shows text built from R.string.exit_app_text, with the style taken from
 * MaterialTheme.INSTANCE.c(composer, MaterialTheme.$stable).a(). Its trailing int is 65534, as in
 * ExitLabelLambda, where CancelButtonLambda and TrackNameLambda use 131070. MenuComposables stores
 * it as exitAppTextLambda.
 */
package sidemenu;

import ac.Function2;

import bc.Lambda;

import app.bitmap.StringResources_androidKt;

import nb.Unit;

import s0.MaterialTheme;
import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

final class ExitAppTextLambda extends Lambda implements Function2 {

    public static final ExitAppTextLambda INSTANCE = new ExitAppTextLambda();

    ExitAppTextLambda() {
        super(2);
    }

    @Override // ac.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1998395172, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-4.<anonymous> (Menu.kt:277)");
        }
        // The theme lookup is evaluated each time the body runs; this singleton does not cache it.
        TextKt.b(StringResources_androidKt.a(R.string.exit_app_text, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.c(composer, MaterialTheme.$stable).a(), composer, 0, 0, 65534);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
