/*
 * Composes RouteInfoPanel.showRouteInfo with a null first argument and the RouteSection no-op
 * callback. RouteInfoPanelSingletons.sectionLambda wraps this class under key -727301690. invoke
 * unboxes the composer and flag word before calling content.
 */
package infopanel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RouteSectionLambda extends Lambda implements Function2 {
    public static final RouteSectionLambda INSTANCE = new RouteSectionLambda();

    RouteSectionLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // For $changed 2, (2 & 11) ^ 2 = 0, so the body is skipped when the composer is skipping.
        // For 3 the result is 1 and showRouteInfo runs.
        if (((($changed & 11) ^ 2) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-727301690, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$RouteInfoPanelKt.lambda-2.<anonymous> (RouteInfoPanel.kt:170)");
            }
            // The callback is cast through Object so it can be passed as showRouteInfo's declared
            // callback type. The integers 48 and 1 follow the composer unchanged.
            RouteInfoPanel.showRouteInfo(
                null,
                (ac.a_2) (Object) RouteSectionEmptyCallback.INSTANCE,
                (u0.l_2) $composer,
                48,
                1
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
