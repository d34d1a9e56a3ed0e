/*
 * Dropdown body lambda that hosts a platform settings view inside the menu's column scope. invoke
 * unboxes the arguments and calls drawDropdownMenu, which either skips or emits an AndroidView
 * whose factory is a SettingsViewFactory carrying the captured bookmark and listener.
 */
package infopanel;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.model.source.roomdatabase.BookmarkItem;
import tips.routes.peakvisor.view.custom.BookmarkPopoverView;

import u0.Composer;
import u0.ComposerKt;

final class DropdownMenuContent extends Lambda implements Function3 {
    final BookmarkItem bookmark;
    final BookmarkPopoverView.OnSettingChangedListener listener;

    DropdownMenuContent(BookmarkItem bookmark, BookmarkPopoverView.OnSettingChangedListener listener) {
        super(3);
        this.bookmark = bookmark;
        this.listener = listener;
    }

    public final void drawDropdownMenu(c0.ColumnScope menuScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
        // Skipping needs the masked change bits to equal 16 and the composer to allow it; the
        // scope is only null-checked and not otherwise used.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(198208838, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.BottomButtons.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1056)");
            }
            // Only a factory is supplied, and both following arguments are null, so nothing here
            // reapplies bookmark or listener to a view that already exists.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(
                    new SettingsViewFactory(bookmark, listener),
                    null,
                    null,
                    composer,
                    0,
                    6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawDropdownMenu((c0.ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
