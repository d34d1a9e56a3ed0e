/*
 * Emits the same "Content sample" text as ContentSampleLambda inside a TopAppBarWithMenu, but as a
 * separate singleton that ComposableSingletons wraps as lambda4 for TrailsMenuItemLambda.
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
final class ContentSampleLambda2 extends Lambda implements Function3<h_2, Composer, Integer, Unit> {
    public static final ContentSampleLambda2 INSTANCE = new ContentSampleLambda2();

    ContentSampleLambda2() {
        super(3);
    }

    @Override // ac.Function3
    public Unit invoke(h_2 scope, Composer composer, Integer num) {
        invoke(scope, composer, num.intValue());
        // Unboxing happens before the call, so a null Integer fails here rather than inside the
        // drawing code.
        return Unit.INSTANCE;
    }

    public final void invoke(h_2 TopAppBarWithMenu, Composer composer, int changed) {
        Intrinsics.i(TopAppBarWithMenu, "$this$TopAppBarWithMenu");
        // For changed = 16 or 18 the mask gives 16, and with composer.u() true the text is
        // skipped; for 17 or 80 it is drawn.
        if ((changed & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        // The key -1796321653 matches lambda4 in ComposableSingletons; R is called after the text
        // under a fresh G check.
        if (ComposerKt.G()) {
            ComposerKt.S(-1796321653, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$ScreenWithTopAppBarKt.lambda-4.<anonymous> (ScreenWithTopAppBar.kt:293)");
        }
        TextKt.Text("Content sample", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
