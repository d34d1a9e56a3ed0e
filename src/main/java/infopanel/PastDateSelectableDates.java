/*
 * Filters a date picker's candidate days by comparing each one's UTC millis with a Calendar read
 * at every call.
 */
package infopanel;

import java.util.Calendar;

import s0.SelectableDates;

/** Allows only dates before the given moment. */
public final class PastDateSelectableDates implements SelectableDates {
    final Calendar limit;

    PastDateSelectableDates(Calendar limit) {
        this.limit = limit;
    }

    @Override
    public boolean isSelectableDate(long utcTimeMillis) {
        // The comparison is strict: a day whose millis equal the limit is rejected.
        return utcTimeMillis < this.limit.getTimeInMillis();
    }
}
