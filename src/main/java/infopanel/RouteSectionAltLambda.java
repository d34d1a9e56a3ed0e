/*
 * Composes RouteInfoPanel.showRouteInfo with a null first argument and the RouteSectionAlt no-op
 * callback. RouteInfoPanelSingletons.sectionAltLambda wraps this class under key 213926000. Apart
 * from its key and callback class, it matches RouteSectionLambda.
 */
package infopanel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RouteSectionAltLambda extends Lambda implements Function2 {
    public static final RouteSectionAltLambda INSTANCE = new RouteSectionAltLambda();

    RouteSectionAltLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // (($changed & 11) ^ 2) is 0 only for flag patterns like 2 or 6, and only then may the
        // call be skipped.
        if (((($changed & 11) ^ 2) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(213926000, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$RouteInfoPanelKt.lambda-3.<anonymous> (RouteInfoPanel.kt:180)");
            }
            // The callback is cast through Object to the declared parameter type. The trailing 48
            // and 1 are passed through as given.
            RouteInfoPanel.showRouteInfo(
                null,
                (ac.a_2) (Object) RouteSectionAltEmptyCallback.INSTANCE,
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
