/*
 * Builds the bottom sheet body and wires its three actions: delete, sign out, and the trailing
 * dismiss lambda. Delete and sign out first raise their own visibility flag. Then, like dismiss,
 * they launch a coroutine that animates the sheet closed before clearing the shared sheet
 * visibility flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package account.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetContent(
    private val scope: CoroutineScope,
    private val deleteVisible: MutableState<Boolean>,
    private val sheetState: SheetState,
    private val sheetVisible: MutableState<Boolean>,
    private val signOutVisible: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.buildSheet() {
        BottomSheetContentBridge(onDelete = {
            setDeleteVisible(deleteVisible, true)
            scope.launch {
                // hide() suspends until the closing animation finishes, so the visibility flag is
                // cleared only after the sheet is gone.
                sheetState.hide()
                setSheetVisible(sheetVisible, false)
            }
        }, onSignOut = {
            setSignOutVisible(signOutVisible, true)
            scope.launch {
                sheetState.hide()
                setSheetVisible(sheetVisible, false)
            }
        }) {
            scope.launch {
                sheetState.hide()
                setSheetVisible(sheetVisible, false)
            }
        }
    }
}
