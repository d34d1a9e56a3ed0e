/*
 * Wraps the second more-menu sample in SurfacesKt.SurfaceOnPlaneBackground. It passes the wrapper
 * from getTestButtonContentTwo as the content, with the first three arguments left null.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function2;
import app.search.SurfacesKt;
import u0.Composer;
import u0.ComposerKt;

final class TestButtonTwoLabelContent extends Lambda implements Function2 {
    public static final TestButtonTwoLabelContent INSTANCE = new TestButtonTwoLabelContent();

    TestButtonTwoLabelContent() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // When the mask test matches and the composer is skipping, the surface call is skipped.
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-269068695, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-13.<anonymous> (FullInfoPanelDialog.kt:1885)");
            }

            // The casts to ac.p_2 and u0.l_2 go through Object and throw ClassCastException if the
            // runtime objects are of other types.
            SurfacesKt.SurfaceOnPlaneBackground(null, null, null,
                    (ac.p_2) (Object) FullInfoPanelComposables.INSTANCE.getTestButtonContentTwo(),
                    (u0.l_2) $composer, 3072, 7);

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
