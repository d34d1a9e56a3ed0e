/*
 * Composable body for a RowScope receiver named TextButton that shows R.string.exit text coloured
 * with MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).K(). Apart from that colour and
 * the trailing 131066, its TextKt.b call matches CancelButtonLambda's. MenuComposables exposes it
 * through getExitButtonLambda().
 */
package sidemenu;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.RowScope;

import app.bitmap.StringResources_androidKt;

import nb.Unit;

import s0.MaterialTheme;
import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

final class ExitButtonLambda extends Lambda implements Function3 {

    public static final ExitButtonLambda INSTANCE = new ExitButtonLambda();

    ExitButtonLambda() {
        super(3);
    }

    @Override // ac.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        Intrinsics.i(TextButton, "$this$TextButton");
        // Skip when the inputs are unchanged
        if ((changed & 81) == 16 && composer.u()) {
            // Reached when changed & 81 equals 16 and composer.u() is true. For example, changed
            // 18 gives 18 & 81 = 16. Changed 17 gives 17 and runs on.
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-318296492, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-1.<anonymous> (Menu.kt:286)");
        }
        TextKt.b(StringResources_androidKt.a(R.string.exit, composer, 6), null, MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).K(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
