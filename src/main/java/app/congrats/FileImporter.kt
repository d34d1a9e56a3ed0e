package app.congrats

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.viewmodel.SharedViewModel
import java.io.InputStream
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItem
import tips.routes.peakvisor.model.source.roomdatabase.SummitRegisterImageCache

/**
 * The congratulation dialog's summit register entry: importFile takes the photo picked or taken for it (MainActivity's
 * gallery and camera launchers), which the dialog previews; sendMessage records the note, the rating and that photo
 * as the check-in's summit register visit, which the logbook synchronization sends.
 */
class FileImporter {

    /** The photo of the entry, while one is picked; the dialog shows it. */
    val photoUri = mutableStateOf<Uri?>(null)

    /** Keeps the photo at uri (opened as inputStream, so readable) for the entry. */
    fun importFile(inputStream: InputStream, uri: Uri?) {
        inputStream.close()
        photoUri.value = uri
    }

    /**
     * Records the check-in's summit register visit: messageText as its note, messageType as its rating (the dialog's
     * stars), and the photo at imageUri; then starts the synchronization that sends it.
     */
    fun sendMessage(messageText: String, imageUri: Uri?, messageType: Int, logbookItem: LogbookItem?, sharedViewModel: SharedViewModel) {
        val checkIn = logbookItem ?: return
        val visitId = PeakVisorApplication.instance.trailDao.insertVisit(checkIn.poiId, messageType, messageText, checkIn.timestamp)
        if (visitId != null && imageUri != null) {
            SummitRegisterImageCache.addImageToSummitRegister(visitId, imageUri)
        }
        photoUri.value = null
        LogbookSynchronizationService.startSync(true)
    }
}
