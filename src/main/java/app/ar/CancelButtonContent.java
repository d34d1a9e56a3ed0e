/*
 * Button-row content that shows the cancel label: renderContent resolves R.string.button_cancel
 * through stringResource and passes that text with the composer to t3_2.b, the remaining arguments
 * being fixed. AskForRateComposables wraps INSTANCE as cancelButtonComposable under key 47086717,
 * matching the trace key used here, and invoke casts the three generic arguments before
 * forwarding.
 */
package app.ar;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.t3_2;

import tips.routes.peakvisor.R;

final class CancelButtonContent extends Lambda implements Function3 {
    public static final CancelButtonContent INSTANCE = new CancelButtonContent();

    CancelButtonContent() {
        super(3);
    }

    public final void renderContent(RowScope buttonScope, Composer composer, int changed) {
        // Fails at once if the RowScope receiver is null, before any composition work is done.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skip test: changed 16 gives 16 & 0x51 = 16 and may skip; changed 17 gives 17 and
        // renders.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(47086717, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$AskForRateDialogKt.lambda-6.<anonymous> (AskForRateDialog.kt:154)");
            }
            t3_2.b(StringResources_androidKt.stringResource(R.string.button_cancel, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
