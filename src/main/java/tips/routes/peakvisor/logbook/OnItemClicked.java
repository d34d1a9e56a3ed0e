/*
 * Handles a tap on a log card item by logging it. When the item has an id and the fragment has a
 * navigator, it opens that item together with the item's Gson JSON form.
 */
package tips.routes.peakvisor.logbook;

import com.google.gson.Gson;

import kotlin.Unit;

import main.MainNavigator;

import debug.DebugLog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logcard.LogCardItem;

final class OnItemClicked extends Lambda<Unit> implements Function1<LogCardItem, Unit> {

    final TravelLogCardFragment fragment;

    OnItemClicked(TravelLogCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void handleItemClick(LogCardItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DebugLog.log("item clicked " + it.getId() + " " + it.getName());
        final Number itemId = it.getId();
        // Items without an id are logged but never opened.
        if (itemId == null) return;
        MainNavigator listener = TravelLogCardFragment.getListener(fragment);
        if (listener != null) {
            String json = new Gson().toJson(it);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(it)");
            // The id is narrowed with longValue, so a fractional Number such as 12.7 becomes 12.
            listener.openLogItem(itemId.longValue(), json);

        }
    }

    @Override
    public Unit invoke(LogCardItem logCardItem) {
        handleItemClick(logCardItem);
        return Unit.INSTANCE;
    }
}
