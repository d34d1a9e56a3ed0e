/*
 * Builds the final check-in moment: the day comes from the date picker state, the hour and minute
 * from another Calendar, and the merged millis go to the dateTimeSelected callback.
 */
package infopanel;

import ac.Function0;
import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import java.util.Calendar;

import nb.Unit;

import s0.DatePickerState;

final class ConfirmDateAction extends Lambda implements Function0 {
    final Calendar result;

    final DatePickerState datePickerState;

    final Calendar selectedTime;

    final Function1 dateTimeSelected;

    ConfirmDateAction(Calendar result, DatePickerState datePickerState, Calendar selectedTime, Function1 dateTimeSelected) {
        super(0);
        this.result = result;
        this.datePickerState = datePickerState;
        this.selectedTime = selectedTime;
        this.dateTimeSelected = dateTimeSelected;
    }

    public final void perform() {
        Calendar calendar = this.result;
        Long selectedMillis = this.datePickerState.getSelectedDateMillis();
        // Throws when the date picker holds no selection, so a date must be selected before this
        // runs.
        Intrinsics.checkNotNull(selectedMillis);
        calendar.setTimeInMillis(selectedMillis);
        // Only hour and minute are copied; seconds and millis stay as setTimeInMillis left them,
        // and result keeps the new value after the call. Example: picked day plus selectedTime
        // 14:30 gives that day at 14:30.
        this.result.set(Calendar.HOUR_OF_DAY, this.selectedTime.get(Calendar.HOUR_OF_DAY));
        this.result.set(Calendar.MINUTE, this.selectedTime.get(Calendar.MINUTE));
        this.dateTimeSelected.invoke(this.result.getTimeInMillis());
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
