/*
 * Content of the nested time picker dialog that DateTimeCardContent shows while pickerOpen is
 * true. It holds a TimePickerState seeded from selectedDateTime and hands it, with the shared date
 * picker state, now, selectedDateTime and both MutableStates, to a TimePickerCardContent inside a
 * Card.
 */
package infopanel;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.c_2;

import c1.ComposableLambdaKt;

import java.util.Calendar;

import nb.Unit;

import s0.CardKt;
import s0.DatePickerState;
import s0.TimePickerKt;
import s0.TimePickerState;

import u0.Composer;
import u0.ComposerKt;
import u0.MutableState;

final class TimePickerDialogContent extends Lambda implements Function3 {
    final Calendar selectedDateTime;

    final MutableState pickerOpen;

    final DatePickerState datePickerState;

    final Calendar now;

    final MutableState displayText;

    TimePickerDialogContent(Calendar selectedDateTime, MutableState pickerOpen, DatePickerState datePickerState, Calendar now, MutableState displayText) {
        super(3);
        this.selectedDateTime = selectedDateTime;
        this.pickerOpen = pickerOpen;
        this.datePickerState = datePickerState;
        this.now = now;
        this.displayText = displayText;
    }

    public final void content(c_2 $this$RotatableDialog, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$RotatableDialog, "$this$RotatableDialog");
        // Skipped only when bit 4 alone of bits 0, 4 and 6 is set and the composer allows
        // skipping, as in the other content lambdas.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(857662872, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.SelfClaimCheckInDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelfClaimCheckInDialog.kt:132)");
            }

            // Remembered only while this content stays in composition; closing the dialog drops
            // it, so each opening seeds hour and minute again from selectedDateTime. The false
            // argument is is24Hour.
            TimePickerState timePickerState = TimePickerKt.rememberTimePickerState(this.selectedDateTime.get(Calendar.HOUR_OF_DAY), this.selectedDateTime.get(Calendar.MINUTE), false, composer, 0, 4);
            // 196608 = 0x30000 sets the sixth argument's slot (content) to 3; default mask 31
            // leaves all five earlier parameters, modifier included, at their defaults.
            CardKt.Card(null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, 1558334566, true, new TimePickerCardContent(timePickerState, this.pickerOpen, this.datePickerState, this.now, this.selectedDateTime, this.displayText)), composer, 196608, 31);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.content((c_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
