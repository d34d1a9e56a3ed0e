/*
 * Builds a sample TopAppBarWithMenu with a null first resource, the menu and menu_import strings,
 * two empty click handlers and lambda2 as its content. ComposableSingletons wraps INSTANCE as
 * lambda3.
 */
package sidemenu;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

/* compiled from: ScreenWithTopAppBar.kt */
final class MenuItemsLambda extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final MenuItemsLambda INSTANCE = new MenuItemsLambda();

    MenuItemsLambda() {
        super(2);
    }

    @Override // ac.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // This uses the same mask as MenuIconLambda: for changed = 2 or 6 the result is 2, and
        // with composer.u() true the bar below is skipped.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1672746859, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$ScreenWithTopAppBarKt.lambda-3.<anonymous> (ScreenWithTopAppBar.kt:270)");
        }
        // getLambda2 is read on each call, not when the class loads; the Function3 and the
        // Composer are cast to ac.q_2 and u0.l_2, so a value of another type throws
        // ClassCastException.
        ScreenWithTopAppBarKt.TopAppBarWithMenu(null, R.string.menu, R.string.menu_import, EmptyOnClick1.INSTANCE, EmptyOnClick2.INSTANCE, null, false, (ac.q_2) ComposableSingletons.$$INSTANCE.getLambda2(), (u0.l_2) composer, 12610998, 96);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
