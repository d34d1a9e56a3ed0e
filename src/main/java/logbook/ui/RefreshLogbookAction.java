/*
 * Zero-argument action that calls reload on the captured view model each time it is invoked,
 * returning Unit so it can serve as a callback.
 */
package logbook.ui;

import kotlin.Unit;
import ac.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshLogbookAction extends Lambda implements Function0 {
    final TravelLogbookViewModel $viewModel;

    RefreshLogbookAction(TravelLogbookViewModel travelLogbookViewModel) {
        super(0);
        this.$viewModel = travelLogbookViewModel;
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        this.$viewModel.reload();
    }
}
