/*
 * Declares a time picker composable and its state factory; rememberTimePickerState takes hour,
 * minute and a 24-hour flag and returns this package's TimePickerState, which extends the library
 * type and so can be passed to l.
 */
package s0;
/** = androidx.compose.material3.TimePickerKt */
public final class TimePickerKt {
    private TimePickerKt() {}
    // TimePicker-mT9BvqQ
    public static void l(androidx.compose.material3.TimePickerState state, androidx.compose.ui.Modifier modifier,
            androidx.compose.material3.TimePickerColors colors, int layoutType, u0.Composer composer, int changed, int defaults) { throw null; }
    public static TimePickerState rememberTimePickerState(int initialHour, int initialMinute, boolean is24Hour, u0.Composer composer, int changed, int defaults) { throw null; }
}
