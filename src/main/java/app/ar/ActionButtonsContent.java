/*
 * Two-argument composable body that renders AskForRateDialog.AskForRateDialogContent with five
 * do-nothing NoOpAction callbacks and the current composer, so the dialog content can be composed
 * without real actions attached. AskForRateComposables wraps INSTANCE as actionButtonsComposable
 * under key -1591602189, the same key this lambda passes to ComposerKt.traceEventStart. invoke
 * unboxes the changed flags and forwards to renderActionButtons, which either skips the group or
 * emits the content between optional trace markers.
 */
package app.ar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ActionButtonsContent extends Lambda implements Function2 {
    public static final ActionButtonsContent INSTANCE = new ActionButtonsContent();

    ActionButtonsContent() {
        super(2);
    }

    public final void renderActionButtons(Composer composer, int changed) {
        // Skipping needs the masked flags to equal 2 and the composer to allow it: changed 2 gives
        // 2 & 0xb = 2 and may skip, while changed 3 gives 3 and always renders.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1591602189, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$AskForRateDialogKt.lambda-8.<anonymous> (AskForRateDialog.kt:180)");
            }
            AskForRateDialog.AskForRateDialogContent(
                    NoOpActionOne.INSTANCE,
                    NoOpActionTwo.INSTANCE,
                    NoOpActionThree.INSTANCE,
                    NoOpActionFour.INSTANCE,
                    NoOpActionFive.INSTANCE,
                    (u0.l_2) composer,
                    28086
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderActionButtons((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
