/*
 * Composable body with nothing between its ComposerKt.S and ComposerKt.R calls. ToggleFieldLambda
 * uses it, via MenuComposables.getEmptyLambda12(), as the surface content.
 */
package sidemenu;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

final class EmptyLambda12 extends Lambda implements Function2 {

    public static final EmptyLambda12 INSTANCE = new EmptyLambda12();

    EmptyLambda12() {
        super(2);
    }

    @Override // ac.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Example: changed 6 gives 6 & 11 = 2, so it returns here if composer.u() is true. Changed
        // 8 gives 8 and runs on.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(925931968, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-12.<anonymous> (Menu.kt:735)");
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
