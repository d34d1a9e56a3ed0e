/*
 * Lets dialog content request a close by emitting a marker object into the shared flow on the
 * given coroutine scope.
 */
package tooltip

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DialogCloseSignal(
    private val coroutineScope: CoroutineScope,
    private val onCloseFlow: MutableSharedFlow<Any>
) {

    fun notifyClose() {
        coroutineScope.launch {
            onCloseFlow.emit(Any())
        }
    }
}
