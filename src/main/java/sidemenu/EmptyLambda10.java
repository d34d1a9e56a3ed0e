/*
 * Composable body with nothing between its ComposerKt.S and ComposerKt.R calls. EditFieldLambda
 * uses it, via MenuComposables.getEmptyLambda10(), as the surface content.
 */
package sidemenu;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

final class EmptyLambda10 extends Lambda implements Function2 {

    public static final EmptyLambda10 INSTANCE = new EmptyLambda10();

    EmptyLambda10() {
        super(2);
    }

    @Override // ac.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Changed 2 with composer.u() true returns here. Other masked values fall through to the
        // two ComposerKt.G() checks.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1544988234, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-10.<anonymous> (Menu.kt:707)");
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
