package s0;
/** = androidx.compose.material3.DatePickerState */
public interface DatePickerState extends androidx.compose.material3.DatePickerState {}
