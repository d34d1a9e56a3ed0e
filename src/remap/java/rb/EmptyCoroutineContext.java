package rb;
/** = kotlin.coroutines.EmptyCoroutineContext (the object's members come from the real CoroutineContext) */
public abstract class EmptyCoroutineContext implements g_2 {
    private EmptyCoroutineContext() {}
    public static final EmptyCoroutineContext v = null; // INSTANCE
    public static final EmptyCoroutineContext INSTANCE = null;
}
