/*
 * Supplies the body of one lazy-list item that shows the notification message with a
 * fade-and-expand animation. The message is visible while the view model's show-notifications
 * value holds. On each composition the item either skips its whole group or, between optional
 * trace markers, passes that visibility value and a remembered composable lambda built from
 * LogbookAnimatedContent to the animation helper. The generic invoke unboxes the three arguments
 * and forwards them to the typed one.
 */
package logbook.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExpandableLogbookItem extends Lambda implements Function3 {
    final TravelLogbookViewModel viewModel;

    ExpandableLogbookItem(TravelLogbookViewModel viewModel) {
        super(3);
        this.viewModel = viewModel;
    }

    public final void invoke(LazyItemScope $this$item, Composer composer, int i) {
        // A null receiver scope throws here, before anything is composed.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // nothing changed since the last composition: skip this item
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2066027045, i, -1, "tips.routes.peakvisor.view.profile.logbook.TravelLogbookContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenTravelLogbook.kt:317)");
            }
            // The visibility value is read during composition. The lambda key 647101407 is the
            // same id that LogbookAnimatedContent uses for its own trace event.
            tooltip.AnimationsKt.animatedFadeAndExpandVisibility(null, this.viewModel.getShowNotificationsMessage().getValue(), (ac.Function3) ComposableLambdaKt.composableLambda(composer, 647101407, true, new LogbookAnimatedContent(this.viewModel)), (u0.l_2) composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
