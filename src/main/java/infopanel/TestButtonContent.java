/*
 * Composes a sample of the more-menu content by calling FullInfoPanelDialogKt.moreMenuContent with
 * fixed id and name strings, two true flags, 0.0f and the shared TestButtonOn callback singletons.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function2;
import u0.Composer;
import u0.ComposerKt;

final class TestButtonContent extends Lambda implements Function2 {
    public static final TestButtonContent INSTANCE = new TestButtonContent();

    TestButtonContent() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // Skips the call when the mask test matches and the composer is skipping.
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(726139585, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-10.<anonymous> (FullInfoPanelDialog.kt:1866)");
            }
            // Every argument is a constant or a singleton, so each recomposition passes identical
            // inputs; the callbacks do nothing, and the value-change one needs a Number argument.
            FullInfoPanelDialogKt.moreMenuContent("12345678", "Test Name", true, true, 0.0f, TestButtonOnClickA.INSTANCE, TestButtonOnClickB.INSTANCE, TestButtonOnValueChange.INSTANCE, TestButtonOnClickC.INSTANCE, TestButtonOnClickD.INSTANCE, $composer, 920350134);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
