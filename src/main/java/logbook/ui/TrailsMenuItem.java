/*
 * Lazy-list item that draws the trails entry through the menu item helper, with its string and
 * icon resources and the captured callback. Like the other list items, it skips when the composer
 * allows it, and otherwise composes between optional trace markers.
 */
package logbook.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sidemenu.MenuKt;

import tips.routes.peakvisor.R;

final class TrailsMenuItem extends Lambda implements Function3 {
    final Function0 onClick;
    /**
     * Flag bits from the enclosing screen. Only a shifted and masked slice of them reaches the
     * menu item.
     */
    final int flags;

    TrailsMenuItem(Function0 onClick, int flags) {
        super(3);
        this.onClick = onClick;
        this.flags = flags;
    }

    public final void invoke(LazyItemScope $this$item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1868653667, i, -1, "tips.routes.peakvisor.view.profile.logbook.TravelLogbookContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenTravelLogbook.kt:332)");
            }
            // The two false arguments and the bits derived from flags are passed as given. The
            // callback object stays the same across recompositions because it is captured once.
            MenuKt.menuItem(R.string.trails, R.drawable.ic_menu_trails, false, false, (ac.Function0) this.onClick, (u0.Composer) composer, this.flags >> 12 & 0xe000 | 0x36, 12);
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
