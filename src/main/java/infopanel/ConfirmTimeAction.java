/*
 * When invoked, applies the time picker's hour and minute to selectedDateTime, refreshes the shown
 * text and closes the picker. The day being edited is read from the date picker state; when it is
 * now's calendar day, the time is capped at now so the moment cannot lie in the future. Only
 * selectedDateTime and the two MutableStates are changed.
 */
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
        // A fresh Calendar holds the picked day, so neither now nor selectedDateTime is moved by
        // the comparison.
        Calendar pickedDate = Calendar.getInstance();
        Long selectedMillis = this.datePickerState.getSelectedDateMillis();
        // Throws when the date picker holds no selection.
        Intrinsics.checkNotNull(selectedMillis);
        pickedDate.setTimeInMillis(selectedMillis);
        // on today's date the chosen time may not pass the current time
        if (this.now.get(Calendar.DAY_OF_MONTH) == pickedDate.get(Calendar.DAY_OF_MONTH) && this.now.get(Calendar.MONTH) == pickedDate.get(Calendar.MONTH) && this.now.get(Calendar.YEAR) == pickedDate.get(Calendar.YEAR)) {
            // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. On today's date, the hour and minute
            // together are capped by now's time.
            int hour = this.timePickerState.getHour();
            int minute = this.timePickerState.getMinute();
            // Hour and minute are compared as a pair and replaced together. Example with now at
            // 09:15: 10:05 becomes 09:15, 09:20 becomes 09:15, and 09:10 stays.
            if (hour > this.now.get(Calendar.HOUR_OF_DAY) || (hour == this.now.get(Calendar.HOUR_OF_DAY) && minute > this.now.get(Calendar.MINUTE))) {
                hour = this.now.get(Calendar.HOUR_OF_DAY);
                minute = this.now.get(Calendar.MINUTE);
            }
            // Only the hour and minute change; selectedDateTime's date, seconds and millis stay as
            // they were, so the shown text pairs its existing date with the new time.
            this.selectedDateTime.set(Calendar.HOUR_OF_DAY, hour);
            this.selectedDateTime.set(Calendar.MINUTE, minute);
        } else {
            this.selectedDateTime.set(Calendar.HOUR_OF_DAY, this.timePickerState.getHour());
            this.selectedDateTime.set(Calendar.MINUTE, this.timePickerState.getMinute());
        }

        // formatDate receives whole seconds (millis / 1000, truncated); writing displayText
        // recomposes any text that reads that state.
        DialogContent.setDisplayText(this.displayText, DateUtils.instance.formatDate(this.selectedDateTime.getTimeInMillis() / 1000));
        // The picker closes only after the text has been updated.
        DialogContent.setPickerOpen(this.pickerOpen, false);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
