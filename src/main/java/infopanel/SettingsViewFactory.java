/*
 * View factory, used by DropdownMenuContent for its AndroidView, that builds a BookmarkPopoverView
 * for the given Context. It preselects the bookmark's colour and icon when a bookmark is present
 * and attaches the captured listener.
 */
package infopanel;

import ac.Function1;

import android.content.Context;

import bc.Intrinsics;
import bc.Lambda;

import tips.routes.peakvisor.model.source.roomdatabase.BookmarkItem;
import tips.routes.peakvisor.view.custom.BookmarkPopoverView;

final class SettingsViewFactory extends Lambda implements Function1 {
    final BookmarkItem bookmark;
    final BookmarkPopoverView.OnSettingChangedListener listener;

    SettingsViewFactory(BookmarkItem bookmark, BookmarkPopoverView.OnSettingChangedListener listener) {
        super(1);
        this.bookmark = bookmark;
        this.listener = listener;
    }

    public final BookmarkPopoverView createSettingsView(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BookmarkPopoverView popover = new BookmarkPopoverView(it, null, 2, null);
        BookmarkItem bookmarkItem = bookmark;
        // A null bookmark leaves the view's default selection; the listener is attached either
        // way.
        if (bookmarkItem != null) {
            popover.setSelection(bookmarkItem.getColor(), bookmarkItem.getIcon());
        }
        popover.setOnSettingChangedListener(listener);
        return popover;
    }

    @Override
    public Object invoke(Object obj) {
        return createSettingsView((Context) obj);
    }
}
