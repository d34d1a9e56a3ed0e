package infopanel;

import ac.Function0;

import app.media.DateUtils;

import bc.Intrinsics;
import bc.Lambda;

import java.util.Calendar;

import nb.Unit;

import s0.DatePickerState;
import s0.TimePickerState;

import u0.MutableState;

/**
 * Applies the picked time to selectedDateTime, updates the shown text and closes the time picker.
 */
final class ConfirmTimeAction extends Lambda implements Function0 {
    final DatePickerState datePickerState;

    final Calendar now;

    final Calendar selectedDateTime;

    final TimePickerState timePickerState;

    final MutableState displayText;

    final MutableState pickerOpen;

    ConfirmTimeAction(DatePickerState datePickerState, Calendar now, Calendar selectedDateTime, TimePickerState timePickerState, MutableState displayText, MutableState pickerOpen) {
        super(0);
        this.datePickerState = datePickerState;
        this.now = now;
        this.selectedDateTime = selectedDateTime;
        this.timePickerState = timePickerState;
        this.displayText = displayText;
        this.pickerOpen = pickerOpen;
    }

    public final void perform() {
        // The day comes from the date picker. checkNotNull throws if the picker has no selection.
        Calendar pickedDate = Calendar.getInstance();
        Long selectedMillis = this.datePickerState.getSelectedDateMillis();
        Intrinsics.checkNotNull(selectedMillis);
        pickedDate.setTimeInMillis(selectedMillis);
        // on today's date the chosen time may not pass the current time
        if (this.now.get(5) == pickedDate.get(5) && this.now.get(2) == pickedDate.get(2) && this.now.get(1) == pickedDate.get(1)) {
            // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. On today's date, the hour and minute
            // together are capped by now's time.
            int hour = this.timePickerState.getHour();
            int minute = this.timePickerState.getMinute();
            if (hour > this.now.get(11) || (hour == this.now.get(11) && minute > this.now.get(12))) {
                hour = this.now.get(11);
                minute = this.now.get(12);
            }
            this.selectedDateTime.set(11, hour);
            this.selectedDateTime.set(12, minute);
        } else {
            this.selectedDateTime.set(11, this.timePickerState.getHour());
            this.selectedDateTime.set(12, this.timePickerState.getMinute());
        }

        // The text is refreshed before closing. formatDate gets seconds, that is millis divided by
        // 1000.
        DialogContent.setDisplayText(this.displayText, DateUtils.instance.formatDate(this.selectedDateTime.getTimeInMillis() / 1000));
        DialogContent.setPickerOpen(this.pickerOpen, false);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
