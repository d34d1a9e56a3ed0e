/*
 * Content shown inside the fade-and-expand animation for the notification message. It renders the
 * enable-notifications message with two callbacks built from the captured view model. The first is
 * a RefreshLogbookAction, and the second is a DismissLogbookAction, which calls the view model's
 * dismissDialog. Unlike the list items, this body has no skip branch, so each invocation composes
 * the message again.
 */
package logbook.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogbookAnimatedContent extends Lambda implements Function3 {
    final TravelLogbookViewModel viewModel;

    LogbookAnimatedContent(TravelLogbookViewModel viewModel) {
        super(3);
        this.viewModel = viewModel;
    }

    public final void invoke(AnimatedVisibilityScope $this$AnimatedFadeAndExpandVisibility, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$AnimatedFadeAndExpandVisibility, "$this$AnimatedFadeAndExpandVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(647101407, i, -1, "tips.routes.peakvisor.view.profile.logbook.TravelLogbookContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenTravelLogbook.kt:320)");
        }
        // Both callbacks are new objects on every call. The view model they wrap is the one
        // captured at construction.
        ScreenTravelLogbookKt.EnableNotificationsMessage(new RefreshLogbookAction(this.viewModel), new DismissLogbookAction(this.viewModel), (u0.Composer) composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
