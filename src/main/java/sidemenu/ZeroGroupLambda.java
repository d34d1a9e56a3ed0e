/*
 * Composable body that calls MenuKt.mainMenu with 0.0F, ten empty ZeroGroupNoOp singletons and a
 * null, as ButtonGroupLambda does. It passes trailing ints 920350128, 54 and 1 instead of
 * 920350134, 54 and 0.
 */
package sidemenu;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

final class ZeroGroupLambda extends Lambda implements Function2 {

    public static final ZeroGroupLambda INSTANCE = new ZeroGroupLambda();

    ZeroGroupLambda() {
        super(2);
    }

    @Override // ac.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Changed 11 gives 11 & 11 = 11, not 2, so the body runs for it.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1121799369, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-17.<anonymous> (Menu.kt:905)");
        }
        MenuKt.mainMenu(0.0F, ZeroGroupNoOpB.INSTANCE, ZeroGroupNoOpC.INSTANCE, ZeroGroupNoOpD.INSTANCE, ZeroGroupNoOpE.INSTANCE, ZeroGroupNoOpF.INSTANCE, ZeroGroupNoOpG.INSTANCE, ZeroGroupNoOpH.INSTANCE, ZeroGroupNoOpI.INSTANCE, ZeroGroupNoOpJ.INSTANCE, ZeroGroupNoOpA.INSTANCE, null, composer, 920350128, 54, 1);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
