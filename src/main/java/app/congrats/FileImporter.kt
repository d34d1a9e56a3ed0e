package app.congrats

import android.content.Intent
import android.net.Uri
import app.viewmodel.SharedViewModel
import java.io.InputStream
import kotlinx.coroutines.runBlocking
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItem
import tracking.TrackRecorder

/**
 * Brings files and messages of the main screen in and out: importFile reads a picked or
 * photographed file as a GPX track into the trails; sendMessage hands a message (text and an
 * optional image) to the apps that can send it.
 */
class FileImporter {

    /** Imports the track in inputStream on the caller's thread and closes it; returns the trail id, or null/-1 on failure. */
    fun importFile(inputStream: InputStream, uri: Uri?): Long? {
        return try {
            runBlocking { TrackRecorder.importTrailStream(inputStream) }
        } finally {
            inputStream.close()
        }
    }

    /** Opens the system's send chooser with messageText, and the image when there is one. */
    fun sendMessage(messageText: String, imageUri: Uri?, messageType: Int, logbookItem: LogbookItem?, sharedViewModel: SharedViewModel) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            if (imageUri != null) {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, imageUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                type = "text/plain"
            }
            putExtra(Intent.EXTRA_TEXT, messageText)
        }
        val chooser = Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        PeakVisorApplication.instance.startActivity(chooser)
    }
}
