/*
 * Closes the time picker dialog by writing false into the shared pickerOpen state through
 * DialogContent.setPickerOpen; DateTimeCardContent remembers one instance as that dialog's dismiss
 * callback.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import u0.MutableState;

final class ClosePickerAction extends Lambda implements Function0 {
    final MutableState pickerOpen;

    ClosePickerAction(MutableState pickerOpen) {
        super(0);
        this.pickerOpen = pickerOpen;
    }

    public final void perform() {
        DialogContent.setPickerOpen(this.pickerOpen, false);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
