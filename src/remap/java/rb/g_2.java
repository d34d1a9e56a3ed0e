package rb;
/** = kotlin.coroutines.CoroutineContext */
public interface g_2 extends kotlin.coroutines.CoroutineContext {}
