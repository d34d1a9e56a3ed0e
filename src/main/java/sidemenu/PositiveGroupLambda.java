/*
 * Composable body that calls MenuKt.mainMenu with 90.0F first, then ten empty PositiveGroupNoOp
 * singletons and a null. Its trailing 920350134, 54 and 0 match ButtonGroupLambda and
 * NegativeGroupLambda, so among those three only the first float differs.
 */
package sidemenu;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

final class PositiveGroupLambda extends Lambda implements Function2 {

    public static final PositiveGroupLambda INSTANCE = new PositiveGroupLambda();

    PositiveGroupLambda() {
        super(2);
    }

    @Override // ac.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Example: changed 18 gives 18 & 11 = 2, so with composer.u() true the body is skipped.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(335690103, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-15.<anonymous> (Menu.kt:860)");
        }
        MenuKt.mainMenu(90.0F, PositiveGroupNoOpB.INSTANCE, PositiveGroupNoOpC.INSTANCE, PositiveGroupNoOpD.INSTANCE, PositiveGroupNoOpE.INSTANCE, PositiveGroupNoOpF.INSTANCE, PositiveGroupNoOpG.INSTANCE, PositiveGroupNoOpH.INSTANCE, PositiveGroupNoOpI.INSTANCE, PositiveGroupNoOpJ.INSTANCE, PositiveGroupNoOpA.INSTANCE, null, composer, 920350134, 54, 0);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
