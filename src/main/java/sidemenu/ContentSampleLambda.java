/*
 * Supplies the body placed inside a TopAppBarWithMenu: given the receiver scope and the composer,
 * it emits the fixed text "Content sample". ComposableSingletons wraps the single INSTANCE as
 * lambda2, which MenuItemsLambda passes on as bar content.
 */
package sidemenu;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.h_2;

import nb.Unit;

import s0.TextKt;

import u0.Composer;
import u0.ComposerKt;

/* compiled from: ScreenWithTopAppBar.kt */
final class ContentSampleLambda extends Lambda implements Function3<h_2, Composer, Integer, Unit> {
    public static final ContentSampleLambda INSTANCE = new ContentSampleLambda();

    ContentSampleLambda() {
        super(3);
    }

    @Override // ac.Function3
    public Unit invoke(h_2 scope, Composer composer, Integer num) {
        // The boxed Integer is unboxed here, so a null third argument throws NullPointerException
        // before anything is drawn.
        invoke(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(h_2 TopAppBarWithMenu, Composer composer, int changed) {
        Intrinsics.i(TopAppBarWithMenu, "$this$TopAppBarWithMenu");
        // 81 keeps bits 0, 4 and 6: changed = 18 leaves 16, so if composer.u() is also true it
        // calls composer.B() and returns without drawing, while changed = 17 leaves 17 and draws.
        if ((changed & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(447542335, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$ScreenWithTopAppBarKt.lambda-2.<anonymous> (ScreenWithTopAppBar.kt:277)");
        }
        TextKt.Text("Content sample", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
