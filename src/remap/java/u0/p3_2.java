package u0;
/** = androidx.compose.runtime.State */
public interface p3_2<T> extends androidx.compose.runtime.State<T> {}
