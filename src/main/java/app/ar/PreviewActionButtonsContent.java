/*
 * Renders AskForRateDialog.AskForRateDialogContent with the five PreviewNoOpAction instances as
 * callbacks, so every callback it passes does nothing. AskForRateComposables wraps INSTANCE as
 * previewActionButtonsComposable under key 1948534557, matching the trace key used here. invoke
 * unboxes the changed flags and forwards to renderPreviewActionButtons, which either skips the
 * group or emits the content between optional trace markers.
 */
package app.ar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PreviewActionButtonsContent extends Lambda implements Function2 {
    public static final PreviewActionButtonsContent INSTANCE = new PreviewActionButtonsContent();

    PreviewActionButtonsContent() {
        super(2);
    }

    public final void renderPreviewActionButtons(Composer composer, int changed) {
        // Changed 2 gives 2 & 0xb = 2 and may skip when the composer is skipping; changed 10 gives
        // 10 & 0xb = 10 and renders.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1948534557, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$AskForRateDialogKt.lambda-9.<anonymous> (AskForRateDialog.kt:188)");
            }
            AskForRateDialog.AskForRateDialogContent(
                    PreviewNoOpActionOne.INSTANCE,
                    PreviewNoOpActionTwo.INSTANCE,
                    PreviewNoOpActionThree.INSTANCE,
                    PreviewNoOpActionFour.INSTANCE,
                    PreviewNoOpActionFive.INSTANCE,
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
        renderPreviewActionButtons((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
