/*
 * Writes true into the shared pickerOpen state; DateTimeCardContent remembers one per state object
 * as the time text's click handler, which brings up the time picker dialog.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import u0.MutableState;

final class OpenPickerAction extends Lambda implements Function0 {
    final MutableState pickerOpen;

    OpenPickerAction(MutableState pickerOpen) {
        super(0);
        this.pickerOpen = pickerOpen;
    }

    public final void perform() {
        DialogContent.setPickerOpen(this.pickerOpen, true);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
