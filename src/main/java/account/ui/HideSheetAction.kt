/*
 * Callable that hides the sheet by setting its visibility flag to false.
 */
package account.ui

import androidx.compose.runtime.MutableState

internal class HideSheetAction(
    private val sheetVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setSheetVisible(sheetVisible, false)
    }
}
