/*
 * Composes a surface whose modifier is built from 16 through Dp.n by PaddingKt.i and then passed
 * through SizeKt.h. Its content comes from FullInfoPanelComposables.getGradientItemContent(), and
 * it adds no state or callbacks of its own.
 */
package infopanel;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import bc.Lambda;
import nb.Unit;
import ac.Function2;
import s0.SurfaceKt;
import u0.Composer;
import u0.ComposerKt;
import v2.Dp;

final class MapSheetContent extends Lambda implements Function2 {
    public static final MapSheetContent INSTANCE = new MapSheetContent();

    MapSheetContent() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // When the mask test matches and the composer is skipping, skipToGroupEnd leaves the
        // earlier surface in place.
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2008946547, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-20.<anonymous> (FullInfoPanelDialog.kt:1987)");
            }

            // The modifiers wrap from the inside out: Modifier.Companion first goes through
            // PaddingKt.i, and that result then goes through SizeKt.h. The trailing integer
            // arguments are fixed for every call.
            SurfaceKt.a(
                    SizeKt.h(
                            PaddingKt.i(
                                    Modifier.Companion,
                                    Dp.n(16)
                            ),
                            0.0F, 1, null
                    ),
                    null, 0L, 0L, 0.0f, 0.0f, null,
                    FullInfoPanelComposables.INSTANCE.getGradientItemContent(),
                    $composer,
                    12582918, 126
            );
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
