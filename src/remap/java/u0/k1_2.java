package u0;
/** second alias of androidx.compose.runtime.MutableState (u0.MutableState extends it, so either passes where this is asked; it passes where the search field's runtime.MutableState is asked) */
public interface k1_2<T> extends runtime.MutableState<T> {}
