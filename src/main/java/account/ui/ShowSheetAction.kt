/*
 * Callable that sets the sheet visibility flag to true inside a coroutine launched in the given
 * scope, rather than directly in the call.
 */
package account.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetAction(
    private val scope: CoroutineScope,
    private val sheetVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            setSheetVisible(sheetVisible, true)
        }
    }
}
