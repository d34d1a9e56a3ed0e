/*
 * Declares a date picker state factory and the picker composable. K builds a DatePickerState from
 * optional initial dates in epoch milliseconds, boxed as Long so null can mean none, plus a year
 * range, a display mode and selectable dates. Because this package's DatePickerState extends the
 * library type, the state K returns can be passed straight to DatePicker.
 */
package s0;
/** = androidx.compose.material3.DatePickerKt */
public final class DatePickerKt {
    private DatePickerKt() {}
    // rememberDatePickerState-EU0dCGE
    public static DatePickerState K(Long initialSelectedDateMillis, Long initialDisplayedMonthMillis, kotlin.ranges.IntRange yearRange,
            int initialDisplayMode, androidx.compose.material3.SelectableDates selectableDates, u0.Composer composer, int changed, int defaults) { throw null; }
    public static void DatePicker(androidx.compose.material3.DatePickerState state, androidx.compose.ui.Modifier modifier,
            androidx.compose.material3.DatePickerFormatter dateFormatter, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 headline,
            boolean showModeToggle, androidx.compose.material3.DatePickerColors colors, u0.Composer composer, int changed, int defaults) { throw null; }
}
