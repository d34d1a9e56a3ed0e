/*
 * Composes SaveVideoInfoPanel.showSaveVideoInfo with three no-op callbacks from the
 * SaveVideoSectionAlt classes. SaveVideoPanelSingletons.sectionAltLambda wraps this class under
 * key -1976935518. Apart from its key and callback classes, it matches SaveVideoSectionLambda.
 */
package infopanel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SaveVideoSectionAltLambda extends Lambda implements Function2 {
    public static final SaveVideoSectionAltLambda INSTANCE = new SaveVideoSectionAltLambda();

    SaveVideoSectionAltLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // (($changed & 11) ^ 2) is 0 only when the relevant flag bits equal 2, as with 2 or 6.
        // Only then, and only if the composer is skipping, is the body skipped.
        if (((($changed & 11) ^ 2) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1976935518, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$SaveVideoInfoPanelKt.lambda-3.<anonymous> (SaveVideoInfoPanel.kt:111)");
            }
            // Each callback is cast through Object to the declared parameter type. The trailing
            // 438 is passed as the flag word after the composer.
            SaveVideoInfoPanel.showSaveVideoInfo(
                (ac.a_2) (Object) SaveVideoSectionAltEmptyCallbackA.INSTANCE,
                (ac.a_2) (Object) SaveVideoSectionAltEmptyCallbackB.INSTANCE,
                (ac.a_2) (Object) SaveVideoSectionAltEmptyCallbackC.INSTANCE,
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
