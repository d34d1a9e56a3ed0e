package mc;
/** = kotlinx.coroutines.CoroutineScope (for javac a subtype of the real interface) */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {}
