package s0;
/** = androidx.compose.material3.TimePickerState */
public interface TimePickerState extends androidx.compose.material3.TimePickerState {}
