/*
 * Emits one icon, with an empty string as its second argument, taking no input beyond the
 * composer. ComposableSingletons wraps INSTANCE as lambda1 and exposes it through getLambda1.
 */
package sidemenu;

import ac.Function2;

import bc.Lambda;

import nb.Unit;

import p0.i_2;

import s0.IconKt;

import u0.Composer;
import u0.ComposerKt;

/* compiled from: ScreenWithTopAppBar.kt */
final class MenuIconLambda extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final MenuIconLambda INSTANCE = new MenuIconLambda();

    MenuIconLambda() {
        super(2);
    }

    @Override // ac.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // 11 keeps bits 0, 1 and 3: changed = 6 leaves 2, so with composer.u() true it calls
        // composer.B() instead of the icon, while changed = 3 leaves 3 and draws.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(931399095, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$ScreenWithTopAppBarKt.lambda-1.<anonymous> (ScreenWithTopAppBar.kt:242)");
            }
            // Besides the icon source and the empty string, the composer is followed by the flags
            // 48 and 12; the null and 0L slots are left at those values.
            IconKt.Icon(i_2.a(n0.a_2.a.a()), "", null, 0L, composer, 48, 12);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }
}
