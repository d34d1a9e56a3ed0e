/*
 * Composes SaveVideoInfoPanel.showSaveVideoInfo with three no-op callbacks from the
 * SaveVideoSection classes. SaveVideoPanelSingletons.sectionLambda wraps this class under key
 * 2042939512. invoke unboxes the composer and flag word, then calls content.
 */
package infopanel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SaveVideoSectionLambda extends Lambda implements Function2 {
    public static final SaveVideoSectionLambda INSTANCE = new SaveVideoSectionLambda();

    SaveVideoSectionLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // For $changed 2, (2 & 11) ^ 2 = 0, so the body is skipped when the composer is skipping.
        // For 3 the result is 1 and the panel is composed.
        if (((($changed & 11) ^ 2) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2042939512, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$SaveVideoInfoPanelKt.lambda-2.<anonymous> (SaveVideoInfoPanel.kt:91)");
            }
            // The three callbacks are cast through Object to the declared parameter type. 438 is
            // passed as the flag word after the composer.
            SaveVideoInfoPanel.showSaveVideoInfo(
                (ac.a_2) (Object) SaveVideoSectionEmptyCallbackA.INSTANCE,
                (ac.a_2) (Object) SaveVideoSectionEmptyCallbackB.INSTANCE,
                (ac.a_2) (Object) SaveVideoSectionEmptyCallbackC.INSTANCE,
                (u0.l_2) $composer,
                438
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
