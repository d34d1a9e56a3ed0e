/*
 * Lazy-list item shown when there are no POIs. It renders a placeholder message whose only input
 * is whether the captured state currently holds null. The item skips when the composer allows it,
 * and otherwise composes between optional trace markers.
 */
package logbook.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoPoisPlaceholder extends Lambda implements Function3 {
    /**
     * Captured state. Only whether its value is null matters here.
     */
    final State state;

    NoPoisPlaceholder(State state) {
        super(3);
        this.state = state;
    }

    public final void invoke(LazyItemScope $this$item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-924137630, i, -1, "tips.routes.peakvisor.view.profile.logbook.TravelLogbookContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenTravelLogbook.kt:340)");
            }
            // The state is read during composition, so a change recomposes this item. A null value
            // passes true, and any other value passes false.
            ScreenTravelLogbookKt.PlaceholderMessage(this.state.getValue() == null, (u0.Composer) composer, 0);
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
