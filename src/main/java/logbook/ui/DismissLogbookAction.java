/*
 * Zero-argument callback that tells the captured logbook view model to dismiss its dialog and
 * returns Unit to the caller.
 */
package logbook.ui;

import kotlin.Unit;
import ac.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissLogbookAction extends Lambda implements Function0 {
    /**
     * Captured when the callback is built and used on every invocation.
     */
    final TravelLogbookViewModel viewModel;

    DismissLogbookAction(TravelLogbookViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void perform() {
        this.viewModel.dismissDialog();
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
