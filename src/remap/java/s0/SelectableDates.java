package s0;
/** = androidx.compose.material3.SelectableDates */
public interface SelectableDates extends androidx.compose.material3.SelectableDates {}
