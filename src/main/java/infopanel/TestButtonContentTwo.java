/*
 * Composes the second more-menu sample: it calls moreMenuContent with the same fixed strings,
 * flags and 0.0f as the first, but with the TestButtonTwoOn callback singletons.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function2;
import u0.Composer;
import u0.ComposerKt;

final class TestButtonContentTwo extends Lambda implements Function2 {
    public static final TestButtonContentTwo INSTANCE = new TestButtonContentTwo();

    TestButtonContentTwo() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // With the mask test matched and skipping allowed, moreMenuContent is not called again.
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(197094359, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-12.<anonymous> (FullInfoPanelDialog.kt:1886)");
            }
            // The inputs never vary between passes, and each callback passed here has an empty
            // body apart from unboxing or casting its argument.
            FullInfoPanelDialogKt.moreMenuContent("12345678", "Test Name", true, true, 0.0f, TestButtonTwoOnClickA.INSTANCE, TestButtonTwoOnClickB.INSTANCE, TestButtonTwoOnValueChange.INSTANCE, TestButtonTwoOnClickC.INSTANCE, TestButtonTwoOnClickD.INSTANCE, $composer, 920350134);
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
