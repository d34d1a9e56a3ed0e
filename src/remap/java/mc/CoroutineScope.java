package mc;
/** alias of kotlinx.coroutines.CoroutineScope (createCompositionCoroutineScope's result as the AR screen names it) */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {}
