/*
 * Builds the items of the logbook's lazy column in a fixed order. The order is a header from
 * LogbookItemContent, a shared static item, the counter groups, the animated notification message,
 * a second shared static item, the trails menu entry, and last either a placeholder or the POI
 * list. Every item is added without a key, so items are identified by their position. The expanded
 * flag received from LogbookVisibilityContent is handed only to the counter groups.
 */
package logbook.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import f1.v_2;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogbookLazyColumn extends Lambda implements Function1 {
    final v_2 counters;
    final Function1 progressListener;
    /**
     * Remembered expanded flag owned by the enclosing composable and passed to the counter groups.
     */
    final MutableState mutableState;
    final State states_poi;
    final TravelLogbookViewModel viewModel;
    final Function1 progressListener2;
    final Function1 progressListener3;
    final State yearList;
    final State recordedList;
    final State title;
    final Function0 updateLogbook;
    /**
     * Flag bits from the caller, forwarded to both the header item and the trails item.
     */
    final int computeFlags;
    final State reactionListener;
    final Function1 reactionExpandable;
    final Function0 openMap;

    LogbookLazyColumn(v_2 counters, Function1 progressListener, MutableState mutableState, State states_poi, TravelLogbookViewModel viewModel, Function1 progressListener2, Function1 progressListener3, State yearList, State recordedList, State title, Function0 updateLogbook, int computeFlags, State reactionListener, Function1 reactionExpandable, Function0 openMap) {
        super(1);
        this.counters = counters;
        this.progressListener = progressListener;
        this.mutableState = mutableState;
        this.states_poi = states_poi;
        this.viewModel = viewModel;
        this.progressListener2 = progressListener2;
        this.progressListener3 = progressListener3;
        this.yearList = yearList;
        this.recordedList = recordedList;
        this.title = title;
        this.updateLogbook = updateLogbook;
        this.computeFlags = computeFlags;
        this.reactionListener = reactionListener;
        this.reactionExpandable = reactionExpandable;
        this.openMap = openMap;
    }

    public final void invoke(LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // Header item. It receives the year list, recorded list, title, update callback, flags,
        // reaction state and expandable listener.
        LazyListScope.item$default($this$LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-1975103907, true, new LogbookItemContent(this.yearList, this.recordedList, this.title, this.viewModel, this.updateLogbook, this.computeFlags, this.reactionListener, this.reactionExpandable)), 3, null);
        LogbookComposableSingletons singletons = LogbookComposableSingletons.INSTANCE;
        LazyListScope.item$default($this$LazyColumn, null, null, singletons.getLambda1(), 3, null);
        // Counter groups add their own items between the two static items, using the first
        // progress listener and the shared expanded state.
        TravelLogCardKt.addCounterGroups($this$LazyColumn, this.counters, this.progressListener, this.mutableState);
        // This lambda key matches the trace id inside ExpandableLogbookItem.
        LazyListScope.item$default($this$LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(2066027045, true, new ExpandableLogbookItem(this.viewModel)), 3, null);
        LazyListScope.item$default($this$LazyColumn, null, null, singletons.getLambda2(), 3, null);
        LazyListScope.item$default($this$LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(1868653667, true, new TrailsMenuItem(this.openMap, this.computeFlags)), 3, null);
        // Null and empty are treated alike: both show the placeholder instead of the list.
        Collection value = (Collection) this.states_poi.getValue();
        if (value == null || value.isEmpty()) {
            // The placeholder receives the year list state, not the POI state. Only whether that
            // value is null reaches its message.
            LazyListScope.item$default($this$LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-924137630, true, new NoPoisPlaceholder(this.yearList)), 3, null);
        } else {
            // For a non-empty collection, the POI list adds its items to this same scope, using
            // the view model's model and the second and third listeners.
            ScreenTravelLogbookKt.PoiList((d0.v_2) $this$LazyColumn, (u0.p3_2) this.states_poi, this.viewModel.model, (ac.Function1) this.progressListener2, (ac.Function1) this.progressListener3);
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LazyListScope) obj);
        return Unit.INSTANCE;
    }
}
