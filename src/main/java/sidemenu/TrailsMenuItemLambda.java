/*
 * Builds a TopAppBarWithMenu whose first resource is trails and whose second is menu, leaving the
 * third null. It takes EmptyOnClick3 and EmptyOnClick4 as handlers and lambda4 as content.
 * ComposableSingletons wraps INSTANCE as lambda5.
 */
package sidemenu;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

/* compiled from: ScreenWithTopAppBar.kt */
final class TrailsMenuItemLambda extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final TrailsMenuItemLambda INSTANCE = new TrailsMenuItemLambda();

    TrailsMenuItemLambda() {
        super(2);
    }

    @Override // ac.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // changed & 11 equals 2 for changed = 2 or 6 but not for 3 or 10; only then, and only if
        // composer.u() is true, does composer.B() replace the bar.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(2014607221, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$ScreenWithTopAppBarKt.lambda-5.<anonymous> (ScreenWithTopAppBar.kt:287)");
        }
        // The argument order matches MenuItemsLambda, with the first resource set and the third
        // left null instead; the trailing 12610998 and 96 are passed as in that file.
        ScreenWithTopAppBarKt.TopAppBarWithMenu(R.string.trails, R.string.menu, null, EmptyOnClick3.INSTANCE, EmptyOnClick4.INSTANCE, null, false, (ac.q_2) ComposableSingletons.$$INSTANCE.getLambda4(), (u0.l_2) composer, 12610998, 96);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
