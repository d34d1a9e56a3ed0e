/*
 * Writes false into the pickerOpen state it was built with, so any composition reading that state
 * drops the time picker; invoke returns Unit after the write.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import u0.MutableState;

final class CloseTimePickerAction extends Lambda implements Function0 {
    final MutableState pickerOpen;

    CloseTimePickerAction(MutableState pickerOpen) {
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
