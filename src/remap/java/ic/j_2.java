package ic;
/** = kotlin.coroutines.Continuation */
public interface j_2<T> extends kotlin.coroutines.Continuation<T> {}
