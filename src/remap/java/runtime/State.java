package runtime;
/** = androidx.compose.runtime.State */
public interface State<T> extends u0.State<T>, u0.p3_2<T> {}
