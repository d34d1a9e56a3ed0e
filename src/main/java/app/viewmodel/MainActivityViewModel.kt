/*
 * Hands message sending and file import to one FileImporter and holds the dialog the main screen
 * shows. sendMessage runs on the IO dispatcher inside viewModelScope, while importFile runs on the
 * caller's thread.
 */
package app.viewmodel

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.congrats.FileImporter
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItem

class MainActivityViewModel(val sharedViewModel: SharedViewModel) : ViewModel() {

    private val TAG = "MainActivityViewModel"

    val fileImporter = FileImporter()

    /** The dialog the main screen shows; its content is null while none is shown. */
    val dialogState = DialogState()

    class DialogState {
        val content = mutableStateOf<(@Composable () -> Unit)?>(null)
    }

    fun sendMessage(messageText: String, imageUri: Uri?, messageType: Int, logbookItem: LogbookItem?) {
        // Launched in viewModelScope, so a send still running is cancelled when this view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // The shared view model goes along so the importer can reach the app-wide state.
            fileImporter.sendMessage(
                messageText,
                imageUri,
                messageType,
                logbookItem,
                sharedViewModel
            )
        }
    }

    fun importFile(inputStream: InputStream, uri: Uri?) {
        // Runs synchronously, so a caller on the main thread waits for the whole import.
        fileImporter.importFile(inputStream, uri)
    }
}
