package runtime;
/** = androidx.compose.runtime.MutableState (members under their real names) */
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
