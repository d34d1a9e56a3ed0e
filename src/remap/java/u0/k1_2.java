package u0;
/** second alias of androidx.compose.runtime.MutableState (u0.MutableState extends it, so either passes where this is asked) */
public interface k1_2<T> extends androidx.compose.runtime.MutableState<T> {}
