/*
 * Writes JPEG images, GPX text and MP4 videos into shared storage, and offers small file helpers
 * for deleting, sizing, renaming and PNG writing. On Android Q and later, each export inserts a
 * MediaStore row under a relative path in DCIM or Documents and writes through the resolver's
 * output stream. On older releases it writes a File in the public directory, asks the media
 * scanner to index it, and turns it into a FileProvider content URI, so both branches end with a
 * URI. Failures inside the exports are caught and logged rather than thrown; saveGpx and
 * saveVideoToGallery then return a null URI.
 */
package app.media

import logging.AppLog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tips.routes.peakvisor.PeakVisorApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Stack

object MediaExporter {
    // The name the Kotlin callers reach the object by, as they do the decompiled Java objects.
    @JvmField
    val instance: MediaExporter = this


    /**
     * A null array does nothing. Each delete result is only logged, so the caller is never told
     * about files that stayed.
     */
    fun deleteFiles(files: Array<File>?) {
        files?.forEach {
            AppLog.tree.debug("File %s deleted = %s", it.name, it.delete())
        }
    }

    /**
     * Sums file lengths under dir using an explicit stack instead of recursion. Directories are
     * pushed and visited later, and their own entries add nothing. A directory whose listFiles
     * returns null is skipped, so passing a plain file yields 0. Example: dir holding a.txt (10
     * bytes) and sub/b.txt (5 bytes) pops dir, adds 10, pushes sub, pops sub, adds 5, and returns
     * 15.
     */
    fun directorySize(dir: File): Long {
        var result: Long = 0

        val stack = Stack<File>()
        stack.clear()
        stack.push(dir)

        while (!stack.isEmpty()) {
            val child = stack.pop()

            child.listFiles()?.forEach {
                if (it.isDirectory)
                    stack.push(it)
                else
                    result += it.length()
            }
        }

        return result
    }

    /**
     * Returns File.renameTo's result. False means the move did not happen; nothing is thrown.
     */
    fun renameFile(oldName: String, newName: String): Boolean {
        val fileOldName = File(oldName)
        val fileNewName = File(newName)
        AppLog.tree.debug("delete directory ${fileNewName.nameWithoutExtension}")
        return fileOldName.renameTo(fileNewName)

    }

    /**
     * Runs on the IO dispatcher. The name follows the pattern Image-yyyyMMdd-HHmmss.jpg in local
     * time, so two saves in the same second get the same name. Location is written only when both
     * latitude and longitude are given.
     */
    suspend fun saveImageWithLocation(
        bitmap: Bitmap,
        latitude: Double? = null,
        longitude: Double? = null,
        context: Context
    ): SharedFile {

        return withContext(Dispatchers.IO) {
            val now = java.util.Date()
            val name = "Image-" + SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()).format(
                Date()
            ) + ".jpg"
            var uri: Uri? = null

            try {
                var outputStream: OutputStream?

                var file: File? = null
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val resolver = PeakVisorApplication.instance.contentResolver
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    contentValues.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + File.separator + "PeakVisor"
                    )

                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    outputStream = resolver.openOutputStream(uri!!)
                    // Asks for the original bytes when the URI is read, so the location metadata
                    // written below is not redacted.
                    uri = MediaStore.setRequireOriginal(uri)
                } else {
                    val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() +
                            File.separator + "PeakVisor"
                    val parentDir = File(imagesDir)
                    if (!parentDir.exists()) {
                        parentDir.mkdir()
                    }
                    file = File(imagesDir, name)
                    file.setLastModified(now.time)
                    outputStream = FileOutputStream(file)
                }

                // The quality is 90. The stream is closed here, before the EXIF step reopens the
                // image through its URI.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream!!)
                outputStream.flush()
                outputStream.close()

                // file is set only on the pre-Q branch.
                if (file != null) {
                    MediaScannerConnection.scanFile(PeakVisorApplication.instance, arrayOf(file.toString()), null, null)
                    uri = FileProvider.getUriForFile(PeakVisorApplication.instance, "tips.routes.peakvisor.file.provider", file)
                }

                // EXIF is added after the JPEG is complete, by opening the URI read-write and
                // saving the attributes in place. An exception here is caught below, and the image
                // is kept without a location.
                if (latitude != null && longitude != null) {

                    context.contentResolver.openFileDescriptor(uri!!, "rw")!!.use { pfd ->
                        @Suppress("DEPRECATION") val exifInterface = ExifInterface(
                            pfd.fileDescriptor
                        )

                        exifInterface.setLatLong(latitude, longitude)
                        exifInterface.saveAttributes()
                    }
                }

            } catch (e: Exception) {
                AppLog.tree.error(e)
            }
            // Returned even after a caught failure. The path text is fixed and built from the
            // generated name.
            SharedFile(uri, "DCIM/PeakVisor/" + name)
        }
    }

    /**
     * Blocks on file I/O in the caller's thread, unlike the suspend exports. The name argument
     * excludes the .gpx extension.
     */
    fun saveGpx(gpx: String, name: String): SharedFile {
        var fileName = "$name.gpx"
        val now = java.util.Date()
        var uri: Uri? = null

        try {
            var outputStream: OutputStream?

            var file: File? = null
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val resolver = PeakVisorApplication.instance.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + File.separator + "PeakVisor")
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/gpx+xml")

                // GPX is neither an image nor a video, so the row goes into the generic Files
                // collection under Documents.
                uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
                outputStream = resolver.openOutputStream(uri!!)
                // MediaStore may give the entry another name when this one is taken, so read it back.
                resolver.query(uri!!, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst()) fileName = it.getString(0)
                }
                uri = MediaStore.setRequireOriginal(uri)
            } else {
                val documentDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() +
                        File.separator + "PeakVisor"
                val parentDir = File(documentDir)
                if (!parentDir.exists()) {
                    parentDir.mkdir()
                }

                // Pick the first of name.gpx, name_1.gpx, name_2.gpx ... that does not exist yet
                var counter = 0
                do {
                    fileName = "$name${if (counter != 0) "_$counter" else ""}.gpx"
                    val candidate = File(documentDir, fileName)
                    counter++
                } while (candidate.exists())

                file = File(documentDir, fileName)
                file.setLastModified(now.time)
                outputStream = FileOutputStream(file)
            }
            // use closes the stream even when the write throws. The text is stored as UTF-8.
            outputStream!!.use {
                it.write(gpx.toByteArray(Charsets.UTF_8))
                it.flush()
            }

            if (file != null) {
                MediaScannerConnection.scanFile(PeakVisorApplication.instance, arrayOf(file.toString()), null, null)
                uri = FileProvider.getUriForFile(PeakVisorApplication.instance, "tips.routes.peakvisor.file.provider", file)
            }
        } catch (e: Exception) {
            AppLog.tree.error(e)
            // fileName may still hold the chosen name, but the null URI marks the export as
            // failed.
            uri = null
        }

        // On Q this uses the name read back from MediaStore, so the shown path matches the stored
        // entry.
        return SharedFile(uri, "PeakVisor" + File.separator + fileName)
    }

    /**
     * IOException reaches the caller. PNG is lossless, so Bitmap.compress ignores the quality
     * value of 90.
     */
    @Suppress("DEPRECATION")
    @Throws(IOException::class)
    fun writePng(file: File, bitmap: Bitmap) {
        val fileOutputStream =
            @Suppress("BlockingMethodInNonBlockingContext")
            FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
        fileOutputStream.close()
    }

    /**
     * Copies an existing video into the DCIM subfolder and returns its content URI, or null on
     * failure. The source file is only read.
     */
    suspend fun saveVideoToGallery(file: File, context: Context): Uri? {
        return withContext(Dispatchers.IO) {
            val now = java.util.Date()
            // Unlike images, the name has no prefix, only yyyyMMdd-HHmmss.mp4.
            val name = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()).format(
                Date()
            ) + ".mp4"
            var uri: Uri? = null

            try {
                var outputStream: OutputStream?

                var newFile: File? = null
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val resolver = PeakVisorApplication.instance.contentResolver
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                    contentValues.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + File.separator + "PeakVisor"
                    )

                    uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                    outputStream = resolver.openOutputStream(uri!!)
                    uri = MediaStore.setRequireOriginal(uri)
                } else {
                    val videosDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                            .toString() +
                            File.separator + "PeakVisor"
                    val parentDir = File(videosDir)
                    if (!parentDir.exists()) {
                        parentDir.mkdir()
                    }
                    newFile = File(videosDir, name)
                    newFile.setLastModified(now.time)
                    outputStream = FileOutputStream(newFile)
                }

                outputStream!!.use { out ->
                    file.inputStream().use { inStream ->
                        val buffer = ByteArray(8192)

                        // read returns -1 at end of stream. Writing exactly count bytes keeps the
                        // last partial chunk from being padded with stale buffer data.
                        var count = inStream.read(buffer)
                        while (count > 0) {
                            out.write(buffer, 0, count)
                            count = inStream.read(buffer)
                        }
                        out.flush()
                    }
                }

                if (newFile != null) {
                    MediaScannerConnection.scanFile(PeakVisorApplication.instance, arrayOf(newFile.toString()), null, null)
                    uri = FileProvider.getUriForFile(PeakVisorApplication.instance, "tips.routes.peakvisor.file.provider", newFile)
                }

            } catch (e: Exception) {
                AppLog.tree.error(e)
                uri = null
            }
            // This value becomes the result of withContext and so of the function.
            uri

        }
    }
}
