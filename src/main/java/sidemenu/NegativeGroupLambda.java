/*
 * Composable body that calls MenuKt.mainMenu with -90.0F first, then ten empty NegativeGroupNoOp
 * singletons and a null. Its trailing 920350134, 54 and 0 match ButtonGroupLambda and
 * PositiveGroupLambda, so among those three only the first float differs.
 */
package sidemenu;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

final class NegativeGroupLambda extends Lambda implements Function2 {

    public static final NegativeGroupLambda INSTANCE = new NegativeGroupLambda();

    NegativeGroupLambda() {
        super(2);
    }

    @Override // ac.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Example: changed 6 gives 6 & 11 = 2, so with composer.u() true the body is skipped.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(1952357492, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-16.<anonymous> (Menu.kt:885)");
        }
        MenuKt.mainMenu(-90.0F, NegativeGroupNoOpB.INSTANCE, NegativeGroupNoOpC.INSTANCE, NegativeGroupNoOpD.INSTANCE, NegativeGroupNoOpE.INSTANCE, NegativeGroupNoOpF.INSTANCE, NegativeGroupNoOpG.INSTANCE, NegativeGroupNoOpH.INSTANCE, NegativeGroupNoOpI.INSTANCE, NegativeGroupNoOpJ.INSTANCE, NegativeGroupNoOpA.INSTANCE, null, composer, 920350134, 54, 0);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
