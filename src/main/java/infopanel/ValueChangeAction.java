/*
 * One-argument callback that passes its argument, as a long, to checkInForDuration on the captured
 * view model.
 */
package infopanel;

import ac.Function1;

import bc.Lambda;

import nb.Unit;

final class ValueChangeAction extends Lambda implements Function1 {
    final InfoPanelViewModel viewModel;

    ValueChangeAction(InfoPanelViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onValueChange(long value) {
        viewModel.checkInForDuration(value);
    }

    @Override
    public Object invoke(Object obj) {
        // longValue drops any fraction, so a Double 2.7 becomes 2; an argument that is not a
        // Number fails the cast.
        onValueChange(((Number) obj).longValue());
        return Unit.INSTANCE;
    }
}
