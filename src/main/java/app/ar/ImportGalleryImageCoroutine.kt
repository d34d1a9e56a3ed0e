/*
 * Leaves 3D mode and imports a gallery image by its Uri, tagged with the current latitude and
 * longitude.
 */
package app.ar

import android.net.Uri
import app.media.Logger
import java.io.IOException
import java.io.InputStream

suspend fun ARScreenViewModel.importGalleryImage(stream: InputStream, uri: Uri) {
    try {
        // The stream is used here only to log its available byte estimate.
        Logger.instance.info("ARScreenViewModel","import file from gallery ${stream.available()}")
        applyThreeDMode(false)
        processImportedPhoto(uri, getCurrentLatLng()!!.latitude, getCurrentLatLng()!!.longitude, 0.0)
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
