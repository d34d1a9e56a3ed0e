/*
 * Composable body whose only work is one IconKt.c call with ClearKt.a(Icons.Filled.INSTANCE) and
 * the literal "clear" as second argument. MenuComposables holds it as clearTextLambda.
 */
package sidemenu;

import ac.Function2;

import bc.Lambda;

import n0.Icons;

import nb.Unit;

import p0.ClearKt;

import s0.IconKt;

import u0.Composer;
import u0.ComposerKt;

final class ClearTextLambda extends Lambda implements Function2 {

    public static final ClearTextLambda INSTANCE = new ClearTextLambda();

    ClearTextLambda() {
        super(2);
    }

    @Override // ac.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Only bits 0, 1 and 3 count here. Changed 10 gives 10 & 11 = 10, so the body runs.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1173915805, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-6.<anonymous> (Menu.kt:611)");
        }
        IconKt.c(ClearKt.a(Icons.Filled.INSTANCE), "clear", null, 0L, composer, 48, 12);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
