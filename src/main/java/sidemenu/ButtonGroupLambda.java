/*
 * Composable body that calls MenuKt.mainMenu with 0.0F first, then ten empty ButtonGroupNoOp
 * singletons, then a null. PositiveGroupLambda and NegativeGroupLambda make the same call with
 * only the first float changed. ZeroGroupLambda keeps 0.0F but changes the trailing ints.
 */
package sidemenu;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

final class ButtonGroupLambda extends Lambda implements Function2 {

    public static final ButtonGroupLambda INSTANCE = new ButtonGroupLambda();

    ButtonGroupLambda() {
        super(2);
    }

    @Override // ac.Function2
    public Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException for wrong argument types, and a null obj2 fails with
        // NullPointerException on intValue.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Example: changed 2 gives 2 & 11 = 2, so the body is skipped when composer.u() is true.
        // Changed 3 gives 3, so the body runs.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(566835481, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-14.<anonymous> (Menu.kt:834)");
        }
        MenuKt.mainMenu(0.0F, ButtonGroupNoOpB.INSTANCE, ButtonGroupNoOpC.INSTANCE, ButtonGroupNoOpD.INSTANCE, ButtonGroupNoOpE.INSTANCE, ButtonGroupNoOpF.INSTANCE, ButtonGroupNoOpG.INSTANCE, ButtonGroupNoOpH.INSTANCE, ButtonGroupNoOpI.INSTANCE, ButtonGroupNoOpJ.INSTANCE, ButtonGroupNoOpA.INSTANCE, null, composer, 920350134, 54, 0);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
