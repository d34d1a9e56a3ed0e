/*
 * Holds the display values for a sun or moon info panel, plus a date-time picker that steps
 * through hour, minute, day, month and year to recompute them. Each value lives in its own holder,
 * which the getters expose. setSunMoonData seeds everything from native data and centres a
 * thirty-year window on that data's year. increment and decrement route to the field named by
 * selectedField and adjust it with wrap-around. updateSunMoon then builds an epoch time, asks
 * CppBridge for new data, and bindData rewrites every holder from the result, the date fields
 * included. applyBounds keeps canIncrease and canDecrease in step with the selected field's
 * limits.
 */
package infopanel;

import android.content.Context;

import java.time.YearMonth;
import java.util.Calendar;

import kotlin.math.MathKt;
import timber.log.Timber;
import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;
import tips.routes.peakvisor.cpp.CppBridge;
import tips.routes.peakvisor.model.jni.SunMoonData;

import u0.f3_2;
import u0.k1_2;
import app.media.DateUtils;
import app.media.FormatUtils;
import util.LogUtils;
import app.media.UnitFormatter;

public final class SunMoonPanel {
    /**
     * Set true when updateSunMoon starts a recompute; only reload and setSunMoonData set it back
     * to false.
     */
    private final k1_2 loading = f3_2.j(Boolean.FALSE, null, 2, null);
    private final k1_2 dayLength = f3_2.j("", null, 2, null);
    private final k1_2 sunElevation = f3_2.j("", null, 2, null);
    private final k1_2 moonElevation = f3_2.j("", null, 2, null);
    private final k1_2 sunTimes = f3_2.j("", null, 2, null);
    private final k1_2 moonTimes = f3_2.j("", null, 2, null);
    /**
     * Suffixes shown next to the moon times: "(-1)" when moonrise falls on the previous day,
     * "(+1)" when moonset falls on the next, empty otherwise.
     */
    private final k1_2 moonriseMark = f3_2.j("", null, 2, null);
    private final k1_2 moonsetMark = f3_2.j("", null, 2, null);
    /**
     * True shows the sun view, false the moon view; bindData writes it, and updateSunMoon and
     * reload pass its current value back in.
     */
    private final k1_2 sunMode = f3_2.j(Boolean.TRUE, null, 2, null);
    /**
     * Holds a string resource id, switched between R.string.sun and R.string.moon by bindData.
     */
    private k1_2 title = f3_2.j(R.string.sun, null, 2, null);
    private k1_2 phaseIcon = f3_2.j("", null, 2, null);
    private k1_2 sunSymbol = f3_2.j("", null, 2, null);
    private k1_2 moonPhaseIcon = f3_2.j("", null, 2, null);
    /**
     * Picker fields, all 0 until bindData fills them; month is 1-based (1–12), unlike Calendar's
     * 0-based months.
     */
    private final k1_2 hour = f3_2.j(0, null, 2, null);
    private final k1_2 minute = f3_2.j(0, null, 2, null);
    private final k1_2 day = f3_2.j(0, null, 2, null);
    private final k1_2 month = f3_2.j(0, null, 2, null);
    private final k1_2 year = f3_2.j(0, null, 2, null);
    private final k1_2 spare = f3_2.j(0, null, 2, null);
    /**
     * Whether the picker's up and down controls apply to the selected field; written only through
     * updateBounds.
     */
    private final k1_2 canIncrease = f3_2.j(Boolean.FALSE, null, 2, null);
    private final k1_2 canDecrease = f3_2.j(Boolean.FALSE, null, 2, null);
    /**
     * Data last passed to setSunMoonData and rebound by reload; null until then.
     */
    private SunMoonData sunMoon;
    // 1 = hour, 2 = minute, 3 = day, 4 = month, 5 = year
    private final k1_2 selectedField = f3_2.j(1, null, 2, null);
    /**
     * Centre of the selectable year range; 2000 stands until setSunMoonData replaces it with the
     * data's year. With window 30, a base of 2024 allows 2009 to 2039.
     */
    private int baseYear = 2000;

    /**
     * Length of the month in year/month, e.g. 29 for 2024/2. YearMonth.of throws DateTimeException
     * for a month outside 1–12, and month starts at 0, so the fields must be filled by bindData
     * first.
     */
    public final int getDaysInMonth() {
        YearMonth yearObject = YearMonth.of(((Number)this.year.getValue()).intValue(), ((Number)this.month.getValue()).intValue());

        return yearObject.lengthOfMonth();
    }

    /**
     * Pulls day down to the month's last day after a month or year change, e.g. day 31 with the
     * month moved to 2023/2 becomes 28; days that already fit are left alone.
     */
    private final void clampDayToMonth() {
        YearMonth yearObject = YearMonth.of(((Number)this.year.getValue()).intValue(), ((Number)this.month.getValue()).intValue());

        int maxDay = yearObject.lengthOfMonth();
        if (maxDay < ((Number)this.day.getValue()).intValue()) {
            this.day.setValue(maxDay);
        }
    }

    /**
     * Maps selectedField to its holder; any code outside 1–5 falls back to hour, so setFieldValue
     * then writes the hour.
     */
    private final k1_2 currentField() {
        int intValue = ((Number) this.selectedField.getValue()).intValue();
        return intValue != 1 ? intValue != 2 ? intValue != 3 ? intValue != 4 ? intValue != 5 ? this.hour : this.year : this.month : this.day : this.minute : this.hour;
    }

    private final String moonPhaseGlyph(float phase) {
        // Scales phase to eighths and rounds, e.g. 0.5 gives 4, the fifth glyph; 1.0 gives 8,
        // which % 8 wraps back to the first, and negatives are clamped to 0 first.
        int i = MathKt.roundToInt(phase * 8);
        // U+1F311 (new moon) followed by the seven other moon phase emoji
        char[] glyphChar = Character.toChars(Integer.max(i, 0) % 8 + 127761);

        return new String(glyphChar);
    }

    /**
     * Builds the sun character as a one-char string, used both for the sun-mode icon and for the
     * sunSymbol holder.
     */
    private final String sunGlyph() {
        char[] glyphChar = Character.toChars('☀');
        return new String(glyphChar);
    }

    /**
     * Recomputes after a picker step: refreshes limits, turns the picker fields into an epoch time
     * for the native call and binds the result. bindData overwrites day, month, year, hour and
     * minute from the returned time, so the returned data decides the final picker values. The
     * result is not stored in sunMoon, so a later reload rebinds the data from setSunMoonData.
     */
    private final void updateSunMoon() {
        // Limits are checked against the just-changed field value before the native call.
        applyBounds();
        LogUtils.INSTANCE.info("SunMoonInfoPanelData", "update sun/moon " + this.year.getValue() + "/" + this.month.getValue() + "/" + this.day.getValue() + " " + this.hour.getValue() + ":" + this.minute.getValue());
        this.loading.setValue(Boolean.TRUE);
        Calendar calendar = Calendar.getInstance();

        // Calendar months are 0-based, hence month - 1; seconds and milliseconds are not set here,
        // so they keep the current clock's values from getInstance, and the default time zone
        // applies.
        calendar.set(((Number)this.year.getValue()).intValue(), ((Number)this.month.getValue()).intValue() - 1, ((Number)this.day.getValue()).intValue(), ((Number)this.hour.getValue()).intValue(), ((Number)this.minute.getValue()).intValue());

        // The native call takes whole epoch seconds; bindData converts data.time back with * 1000.
        long time = calendar.getTimeInMillis() / 1000;
        SunMoonData sunMoonData = CppBridge.updateSunMoonPosition(time);
        PeakVisorApplication.Companion companion = PeakVisorApplication.Companion;
        Context context = companion.getInstance();
        // Keeps the current sun/moon mode and reads the unit preference from the repository on
        // each step.
        bindData(context, ((Boolean)this.sunMode.getValue()).booleanValue(), sunMoonData, companion.getInstance().getRepository().isMetric());
        LogUtils.INSTANCE.info("SunMoonInfoPanelData", "updated sun/moon " + this.year.getValue() + "/" + this.month.getValue() + "/" + this.day.getValue() + " " + this.hour.getValue() + ":" + this.minute.getValue());
    }

    /**
     * At or below min only increase is offered, at or above max only decrease, otherwise both. For
     * example, hour 0 with limits 0..23 gives canDecrease false and canIncrease true. The min test
     * comes first, so a value sitting at both limits reports canIncrease true.
     */
    private final void updateBounds(int value, int min, int max) {
        if (value <= min) {
            this.canDecrease.setValue(Boolean.FALSE);
            this.canIncrease.setValue(Boolean.TRUE);
        } else if (value >= max) {
            this.canIncrease.setValue(Boolean.FALSE);
            this.canDecrease.setValue(Boolean.TRUE);
        } else {
            this.canIncrease.setValue(Boolean.TRUE);
            this.canDecrease.setValue(Boolean.TRUE);
        }
    }

    /**
     * Writes every display holder from data, so it can run repeatedly; the sun and moon rows are
     * both filled whatever the mode, and only title and phaseIcon depend on sun.
     */
    private final void bindData(Context context, boolean sun, SunMoonData data, boolean metric) {
        this.sunMode.setValue(sun);
        if (sun) {
            this.title.setValue(R.string.sun);
            this.phaseIcon.setValue(sunGlyph());
        }
        else {
            this.title.setValue(R.string.moon);
            this.phaseIcon.setValue(moonPhaseGlyph(data.moonPhase));
        }
        DateUtils insta = DateUtils.instance;

        String sunset = insta.formatTime(data.sunset);

        String sunrise = insta.formatTime(data.sunrise);

        String moonset = insta.formatTime(data.moonset);

        String moonrise = insta.formatTime(data.moonrise);

        char[] dashChars = Character.toChars('–');
        // Rise and set times are joined as "rise – set" with an en dash between spaces.
        this.sunTimes.setValue(sunrise + " " + new String(dashChars) + " " + sunset);

        char[] dashChars2 = Character.toChars('–');
        this.moonTimes.setValue(moonrise + " " + new String(dashChars2) + " " + moonset);
        this.sunSymbol.setValue(sunGlyph());
        this.moonPhaseIcon.setValue(moonPhaseGlyph(data.moonPhase));
        // DateUtils decides whether moonrise was the day before or moonset the day after, relative
        // to its own notion of today.
        this.moonriseMark.setValue(insta.isYesterday(data.moonrise) ? "(-1)" : "");
        this.moonsetMark.setValue(insta.isTomorrow(data.moonset) ? "(+1)" : "");
        // Elevations get one decimal place and a degree sign.
        this.sunElevation.setValue(FormatUtils.formatDecimal$default(data.sunElevation, 1, false, 2, null) + "°");
        this.moonElevation.setValue(FormatUtils.formatDecimal$default(data.moonElevation, 1, false, 2, null) + "°");
        this.dayLength.setValue(UnitFormatter.formatDistanceWithDefaults$default(UnitFormatter.INSTANCE, data.length, true, false, false, metric, context, 12, null));
        Calendar calendar = Calendar.getInstance();

        // Picker fields are rebuilt from data.time (epoch seconds) in the default time zone,
        // adding 1 to Calendar's 0-based month.
        calendar.setTimeInMillis(data.time * 1000);
        this.day.setValue(calendar.get(Calendar.DAY_OF_MONTH));

        this.month.setValue(calendar.get(Calendar.MONTH) + 1);
        this.year.setValue(calendar.get(Calendar.YEAR));

        this.hour.setValue(calendar.get(Calendar.HOUR_OF_DAY));

        this.minute.setValue(calendar.get(Calendar.MINUTE));
    }

    public final k1_2 getSunElevation() {
        return this.sunElevation;
    }

    public final k1_2 getSunSymbol() {
        return this.sunSymbol;
    }

    public final k1_2 getSunTimes() {
        return this.sunTimes;
    }

    public final k1_2 getYear() {
        return this.year;
    }

    /**
     * Each test re-reads selectedField, but no increment method changes it, so exactly one branch
     * runs for codes 1–5 and none runs for other codes.
     */
    public final void increment() {
        if (((Number)this.selectedField.getValue()).intValue() == 1) {
            incrementHour();
        }

        if (((Number)this.selectedField.getValue()).intValue() == 2) {
            incrementMinute();
        }

        if (((Number)this.selectedField.getValue()).intValue() == 3) {
            incrementDay();
        }

        if (((Number)this.selectedField.getValue()).intValue() == 4) {
            incrementMonth();
        }

        if (((Number)this.selectedField.getValue()).intValue() == 5) {
            incrementYear();
        }
    }

    /**
     * Wraps from the month's last day to 1 without advancing the month, e.g. 2023/2/28 goes to
     * 2023/2/1.
     */
    public final void incrementDay() {
        YearMonth yearObject = YearMonth.of(((Number)this.year.getValue()).intValue(), ((Number)this.month.getValue()).intValue());
        int maxDay = yearObject.lengthOfMonth();
        Timber.Forest.i("increase day " + maxDay + " " + this.year.getValue() + " " + this.month.getValue());
        if (((Number)this.day.getValue()).intValue() == maxDay) {
            this.day.setValue(1);
        }
        else {
            this.day.setValue(((Number)this.day.getValue()).intValue() + 1);
        }
        updateSunMoon();
    }

    /**
     * Wraps 23 to 0 without changing the day.
     */
    public final void incrementHour() {
        if (((Number)this.hour.getValue()).intValue() == 23) {
            this.hour.setValue(0);
        }
        else {
            k1_2 value2 = this.hour;

            Object value = this.hour.getValue();
            value2.setValue(((Number)value).intValue() + 1);
        }
        updateSunMoon();
    }

    /**
     * Wraps 59 to 0 without changing the hour.
     */
    public final void incrementMinute() {
        if (((Number)this.minute.getValue()).intValue() == 59) {
            this.minute.setValue(0);
        }
        else {
            k1_2 value2 = this.minute;
            Object value = this.minute.getValue();
            value2.setValue(((Number)value).intValue() + 1);
        }
        updateSunMoon();
    }

    /**
     * Wraps 12 to 1 without changing the year, then clamps the day, e.g. 2023/1/31 becomes
     * 2023/2/28.
     */
    public final void incrementMonth() {
        if (((Number)this.month.getValue()).intValue() == 12) {
            this.month.setValue(1);
        }
        else {
            k1_2 value2 = this.month;
            Object value = this.month.getValue();
            value2.setValue(((Number)value).intValue() + 1);
        }
        clampDayToMonth();
        updateSunMoon();
    }

    /**
     * Stops at 3000 rather than wrapping; the baseYear window only drives canIncrease here. The
     * clamp handles leap days, e.g. 2024/2/29 becomes 2025/2/28.
     */
    public final void incrementYear() {
        if (((Number)this.year.getValue()).intValue() == 3000) {
            this.year.setValue(3000);
        }
        else {
            k1_2 value2 = this.year;

            Object value = this.year.getValue();
            value2.setValue(((Number)value).intValue() + 1);
        }
        clampDayToMonth();
        updateSunMoon();
    }

    public final k1_2 getSunMode() {
        return this.sunMode;
    }

    /**
     * Upper limit for the selected field, matching applyBounds: 23, 59, days in month, 12, or
     * baseYear + 15 for the year; 0 for unknown codes.
     */
    public final int getMaxValue() {
        int field = ((Number)this.selectedField.getValue()).intValue();
        return field != 1 ? (field == 2 ? 59 : (field == 3 ? getDaysInMonth() : (field == 4 ? 12 : (field != 5 ? 0 : this.baseYear + getWindowSize() / 2)))) : 23;
    }

    /**
     * Lower limit: 0 for hour and minute, 1 for day and month, baseYear - 15 for the year, 0
     * otherwise; e.g. base 2024 gives 2009.
     */
    public final int getMinValue() {
        int field = ((Number)this.selectedField.getValue()).intValue();
        return field != 1 ? (field != 2 ? (field != 3 ? (field != 4 ? (field != 5 ? 0 : this.baseYear - getWindowSize() / 2) : 1) : 1) : 0) : 0;
    }

    /**
     * Rebinds the stored data, if any, with the current mode and unit preference, then clears
     * loading and refreshes limits; with sunMoon null only the last two steps happen.
     */
    public final void reload() {
        SunMoonData value = this.sunMoon;

        if (value != null) {
            PeakVisorApplication.Companion companion = PeakVisorApplication.Companion;
            Context context = companion.getInstance();

            Object object3 = this.sunMode.getValue();

            PeakVisorApplication value11 = companion.getInstance();
            bindData(context, ((Boolean)object3).booleanValue(), value, value11.getRepository().isMetric());
        }
        this.loading.setValue(Boolean.FALSE);
        applyBounds();
    }

    /**
     * Seeds the panel from fresh data and clears loading.
     */
    public final void setSunMoonData(Context context, boolean sun, SunMoonData data, boolean metric) {
        this.loading.setValue(Boolean.FALSE);
        this.sunMoon = data;
        bindData(context, sun, data, metric);
        // Read after bindData so that the year window is centred on the data's own year.
        this.baseYear = ((Number)this.year.getValue()).intValue();
        applyBounds();
    }

    /**
     * Feeds the selected field's value and limits to updateBounds; codes outside 1–5 leave
     * canIncrease and canDecrease unchanged.
     */
    public final void applyBounds() {
        int field = ((Number)this.selectedField.getValue()).intValue();
        if (field == 1) {
            updateBounds(((Number)this.hour.getValue()).intValue(), 0, 23);
        } else if (field == 2) {
            updateBounds(((Number)this.minute.getValue()).intValue(), 0, 59);
        } else if (field == 3) {
            updateBounds(((Number)this.day.getValue()).intValue(), 1, getDaysInMonth());
        } else if (field == 4) {
            updateBounds(((Number)this.month.getValue()).intValue(), 1, 12);
        } else if (field == 5) {
            updateBounds(((Number)this.year.getValue()).intValue(), this.baseYear - getWindowSize() / 2, this.baseYear + getWindowSize() / 2);
        }
    }

    /**
     * Writes a value straight into the selected field and refreshes limits, returning true only
     * when the value changed. Unlike increment and decrement, it neither wraps, clamps the day nor
     * calls updateSunMoon.
     */
    public final boolean setFieldValue(int value) {
        k1_2 field = currentField();
        if (((Number)field.getValue()).intValue() != value) {
            field.setValue(value);
            applyBounds();
            return true;
        }
        return false;
    }

    /**
     * Width of the selectable year range; it is halved with integer division, so 30 gives 15 years
     * on each side of baseYear.
     */
    public final int getWindowSize() {
        return 30;
    }

    /**
     * Dispatches like increment: one branch per call for codes 1–5.
     */
    public final void decrement() {
        if (((Number)this.selectedField.getValue()).intValue() == 1) {
            decrementHour();
        }
        if (((Number)this.selectedField.getValue()).intValue() == 2) {
            decrementMinute();
        }
        if (((Number)this.selectedField.getValue()).intValue() == 3) {
            decrementDay();
        }
        if (((Number)this.selectedField.getValue()).intValue() == 4) {
            decrementMonth();
        }
        if (((Number) this.selectedField.getValue()).intValue() == 5) {
            decrementYear();
        }
    }

    /**
     * Wraps 1 to the month's last day without changing the month, e.g. 2024/2/1 goes to 2024/2/29.
     */
    public final void decrementDay() {
        YearMonth year = YearMonth.of(((Number)this.year.getValue()).intValue(), ((Number)this.month.getValue()).intValue());
        int maxDay = year.lengthOfMonth();
        if (((Number)this.day.getValue()).intValue() == 1) {
            this.day.setValue(maxDay);
        }
        else {
            k1_2 n1 = this.day;
            Object objectValue2 = this.day.getValue();
            n1.setValue(((Number)objectValue2).intValue() - 1);
        }
        updateSunMoon();
    }

    /**
     * Wraps 0 to 23 without changing the day.
     */
    public final void decrementHour() {
        k1_2 value = this.hour;
        Object objectValue1 = this.hour.getValue();
        if (((Number)objectValue1).intValue() == 0) {
            value.setValue(23);
        }
        else {
            value.setValue(((Number)objectValue1).intValue() - 1);
        }
        updateSunMoon();
    }

    /**
     * Wraps 0 to 59 without changing the hour.
     */
    public final void decrementMinute() {
        if (((Number)this.minute.getValue()).intValue() == 0) {
            k1_2 value = this.minute;

            value.setValue(59);
        }
        else {
            k1_2 value2 = this.minute;

            Object objectCondition2 = this.minute.getValue();

            value2.setValue(((Number)objectCondition2).intValue() - 1);
        }
        updateSunMoon();
    }

    /**
     * Wraps 1 to 12 without changing the year, then clamps the day, e.g. 2023/3/31 becomes
     * 2023/2/28.
     */
    public final void decrementMonth() {
        k1_2 value;
        if (((Number)this.month.getValue()).intValue() == 1) {
            value = this.month;

            value.setValue(12);
        }
        else {
            value = this.month;

            Object objectCondition = this.month.getValue();

            value.setValue(((Number)objectCondition).intValue() - 1);
        }
        clampDayToMonth();
        updateSunMoon();
    }

    /**
     * Stops at 0 rather than wrapping; the clamp covers leap days, e.g. 2024/2/29 becomes
     * 2023/2/28.
     */
    public final void decrementYear() {
        if (((Number)this.year.getValue()).intValue() == 0) {
            this.year.setValue(0);
        }
        else {
            k1_2 value2 = this.year;
            Object objectValue2 = this.year.getValue();

            value2.setValue(((Number)objectValue2).intValue() - 1);
        }
        clampDayToMonth();
        updateSunMoon();
    }

    public final k1_2 getLoading() {
        return this.loading;
    }

    public final k1_2 getDay() {
        return this.day;
    }

    public final k1_2 getCanDecrease() {
        return this.canDecrease;
    }

    public final k1_2 getHour() {
        return this.hour;
    }

    public final k1_2 getCanIncrease() {
        return this.canIncrease;
    }

    public final k1_2 getDayLength() {
        return this.dayLength;
    }

    public final k1_2 getMinute() {
        return this.minute;
    }

    public final k1_2 getMonth() {
        return this.month;
    }

    public final k1_2 getMoonElevation() {
        return this.moonElevation;
    }

    public final k1_2 getMoonPhaseIcon() {
        return this.moonPhaseIcon;
    }

    public final k1_2 getMoonTimes() {
        return this.moonTimes;
    }

    public final k1_2 getTitle() {
        return this.title;
    }

    public final k1_2 getPhaseIcon() {
        return this.phaseIcon;
    }

    public final k1_2 getMoonsetMark() {
        return this.moonsetMark;
    }

    public final k1_2 getMoonriseMark() {
        return this.moonriseMark;
    }

    /**
     * Exposes the field code; a new code takes effect on the next increment, decrement,
     * setFieldValue or applyBounds.
     */
    public final k1_2 getSelectedField() {
        return this.selectedField;
    }
}
