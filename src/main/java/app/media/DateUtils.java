/*
 * Formats and compares times for display in the device's default locale and time zone, through the
 * one shared instance. Times given in seconds are multiplied by 1000 before becoming a Date or
 * Calendar, and each call builds its own formatter and calendars, so no formatting state carries
 * from one call to the next. Day checks compare the calendar's day-of-year and year fields rather
 * than subtracting times. Durations are split into hours, minutes and seconds by integer division
 * and padded to two digits.
 */
package app.media;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;

/**
 * Inputs mix units: some methods take seconds, others milliseconds, as named. Calendar field 1 is
 * YEAR, 6 is DAY_OF_YEAR.
 */
public final class DateUtils {
    /**
     * Created once when the class loads; the private constructor leaves this as the only object.
     */
    public static final DateUtils instance = new DateUtils();
    /** The same object under the name most callers use (DateUtils.INSTANCE). */
    public static final DateUtils INSTANCE = instance;

    private DateUtils() {
    }

    /**
     * Compares calendar years in the default time zone, so a time only hours old still counts as
     * another year across New Year's Eve; formatDate uses this to pick its pattern.
     */
    private final boolean isSameYear(long timeSeconds) {
        Date date = new Date(timeSeconds * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date());
        return calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    /**
     * Mask bit 2 forces showYear to true.
     */
    public static String formatDateDefault$default(DateUtils dateUtils, long timeSeconds, boolean showYear, int mask, Object handler) {
        if ((mask & 2) != 0) {
            showYear = true;
        }
        return dateUtils.formatDate(timeSeconds, showYear);
    }

    public final String formatDayMonth(long timeMs) {
        // A fresh SimpleDateFormat each call, so no formatter instance is shared between calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM", Locale.getDefault());
        String format = simpleDateFormat.format(new Date(timeMs));
        bc.p_2.h(format, "format(...)");
        return format;
    }

    public final String formatWeekday(long timeMs) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        String format = simpleDateFormat.format(new Date(timeMs));
        bc.p_2.h(format, "format(...)");
        return format;
    }

    public final String todayDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String format = simpleDateFormat.format(new Date());
        bc.p_2.h(format, "format(...)");
        return format;
    }

    public final String timestampNow() {
        // Underscores keep the text free of spaces; ZZZ prints the numeric zone offset, such as
        // +0100.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss_ZZZ", Locale.getDefault());
        String format = simpleDateFormat.format(new Date());
        bc.p_2.h(format, "format(...)");
        return format;
    }

    public final long nowSeconds() {
        // Integer division truncates: 1999 ms gives 1 s.
        return System.currentTimeMillis() / 1000;
    }

    public final String formatTime(long timestampSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestampSeconds * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String format = simpleDateFormat.format(calendar.getTime());
        bc.p_2.h(format, "format(...)");
        return format;
    }

    public final boolean isTomorrow(long timeSeconds) {
        Date date = new Date(timeSeconds * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date());
        // Adding a day through Calendar rolls over the year end, so on the year's last day
        // tomorrow has day-of-year 1 of the next year; that is why both fields are compared.
        calendar2.add(Calendar.DAY_OF_YEAR, 1);
        return calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) && calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    public final boolean isNotToday(Long timeMs) {
        // A null time counts as not today. Milliseconds are cut to seconds before comparing.
        return timeMs == null || instance.isDifferentDay(timeMs.longValue() / 1000, System.currentTimeMillis() / 1000);
    }

    public final boolean isYesterday(long timeSeconds) {
        Date date = new Date(timeSeconds * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date());
        // As in isTomorrow, subtracting a day on the year's first day gives the last day of the
        // previous year, caught by the year check.
        calendar2.add(Calendar.DAY_OF_YEAR, -1);
        return calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) && calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    public final String formatMonthYear(long timeSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeSeconds * 1000);
        // Two quote marks print one literal apostrophe: a short month, an apostrophe and a
        // two-digit year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM ''yy", Locale.getDefault());
        String format = simpleDateFormat.format(calendar.getTime());
        bc.p_2.h(format, "format(...)");
        return format;
    }

    public final boolean isOlderThan12Hours(long timestampSeconds) {
        // 43200 s is 12 hours, strictly more.
        return nowSeconds() - timestampSeconds > 43200;
    }

    public final boolean isOlderThanOneHour(long timestampSeconds) {
        // 3600 s is one hour; a time exactly 3600 s old is not older.
        return nowSeconds() - timestampSeconds > 3600;
    }

    public final boolean isOlderThan30Days(long timeMs) {
        // Absolute difference, so times more than 30 days ahead also count. 2592000000 ms is 30 ×
        // 86400 s.
        return Math.abs(timeMs - System.currentTimeMillis()) > 2592000000L;
    }

    public final boolean isDifferentDay(long timeSeconds1, long timeSeconds2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeSeconds1 * 1000));
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date(timeSeconds2 * 1000));
        // Different day if either day-of-year or year differs, in the default time zone.
        return calendar.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR) || calendar.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR);
    }

    /**
     * startNs must come from System.nanoTime, not wall-clock time.
     */
    public final long elapsedMillis(long startNs) {
        // Integer division truncates: 1999999 ns gives 1 ms.
        return (System.nanoTime() - startNs) / 1000000;
    }

    /** formatDate with its default addYear (true), the form the Kotlin callers wrote with one argument. */
    public final String formatDate(long timeSeconds) {
        return formatDate(timeSeconds, true);
    }

    public final String formatDate(long timeSeconds, boolean addYear) {
        // The year is shown only outside the current year, as a two-digit year after a literal
        // apostrophe.
        String str = isSameYear(timeSeconds) ? "d MMMM" : "d MMM ''yy";
        // Android turns the skeleton into the locale's own field order and separators; only this
        // localized pattern is used to format.
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), str);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(bestDateTimePattern, Locale.getDefault());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(str, Locale.getDefault());
        // DateFormat.format accepts a Number as milliseconds, hence the seconds scaled by 1000.
        String format = simpleDateFormat.format(Long.valueOf(timeSeconds * 1000));
        bc.p_2.h(format, "format(...)");
        return format;
    }

    public final String formatDurationWords(long durationSeconds) {
        long hours = durationSeconds / 3600;
        // 3725 s: 1 hour, then 3725 minus 3600 leaves 125 s, which is 2 minutes.
        long minutes = (durationSeconds - (3600 * hours)) / 60;
        // Pads to two digits; seconds are dropped: 3725 gives "01 h 02 min" in that shape.
        Object valueOf = hours > 9 ? Long.valueOf(hours) : "0" + hours;
        // The unit words come from string resources through the application instance, so they
        // follow the app's language.
        String string = PeakVisorApplication.Companion.getInstance().getString(R.string.duration_hours);
        Object valueOf2 = minutes > 9 ? Long.valueOf(minutes) : "0" + minutes;
        String string2 = PeakVisorApplication.Companion.getInstance().getString(R.string.duration_minutes);
        return valueOf + " " + string + " " + valueOf2 + " " + string2;
    }

    /**
     * 3725 gives "01:02:05". Hours are not wrapped at 24, and values above 99 print every digit.
     */
    public final String formatDurationClock(long durationSeconds) {
        long hours = durationSeconds / 3600;
        long rest = durationSeconds - (3600 * hours);
        long minutes = rest / 60;
        // 3725 s: hours 1, rest 125, minutes 2, seconds 125 minus 120 gives 5.
        long seconds = rest - (minutes * 60);
        Object valueOf = hours > 9 ? Long.valueOf(hours) : "0" + hours;
        Object valueOf2 = minutes > 9 ? Long.valueOf(minutes) : "0" + minutes;
        Object valueOf3 = seconds > 9 ? Long.valueOf(seconds) : "0" + seconds;
        return valueOf + ":" + valueOf2 + ":" + valueOf3;
    }
}
