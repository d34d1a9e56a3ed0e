/*
 * Content for the remind-later button: renderContent resolves
 * R.string.ask_for_rate_remind_me_later through stringResource and passes that text with the
 * composer to t3_2.b, the remaining arguments being fixed. AskForRateComposables wraps INSTANCE as
 * remindLaterComposable under key 1813322040, matching the trace key used here, and invoke casts
 * the three generic arguments before forwarding.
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

final class RemindLaterButtonContent extends Lambda implements Function3 {
    public static final RemindLaterButtonContent INSTANCE = new RemindLaterButtonContent();

    RemindLaterButtonContent() {
        super(3);
    }

    public final void renderContent(RowScope elevatedButtonScope, Composer composer, int changed) {
        // Fails at once on a null receiver; unlike the other label lambdas, the check message
        // names an ElevatedButton receiver.
        Intrinsics.checkNotNullParameter(elevatedButtonScope, "$this$ElevatedButton");
        // Skip test: changed 16 gives 16 & 0x51 = 16 and may skip; changed 17 gives 17 and
        // renders.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1813322040, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$AskForRateDialogKt.lambda-7.<anonymous> (AskForRateDialog.kt:165)");
            }
            t3_2.b(StringResources_androidKt.stringResource(R.string.ask_for_rate_remind_me_later, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
