/*
 * Zero-argument action bound to one view model and one Counter; each invocation calls
 * toggleCounter with that counter. TravelLogEntriesContent creates one per counter tile, and each
 * tile's opacity reads getSelectedCounters.
 */
package logbook.ui;

import kotlin.Unit;
import ac.Function0;
import kotlin.jvm.internal.Lambda;

import tips.routes.peakvisor.model.source.roomdatabase.Counter;

final class SelectTravelLogEntryAction extends Lambda implements Function0 {
    final Counter $counter;
    final TravelLogbookViewModel $viewModel;

    SelectTravelLogEntryAction(TravelLogbookViewModel travelLogbookViewModel, Counter counter2) {
        super(0);
        this.$viewModel = travelLogbookViewModel;
        this.$counter = counter2;
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }

    public final void toggle() {
        this.$viewModel.toggleCounter(this.$counter);
    }
}
