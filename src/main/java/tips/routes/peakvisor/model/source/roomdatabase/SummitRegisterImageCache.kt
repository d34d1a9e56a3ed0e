/*
 * Keeps images and JSON for the app in separate subdirectories under the app's files directory,
 * with one file kept in the cache directory. Images come from content URIs, from network downloads
 * or from Base64 strings, and lookups later find them by fixed names built from ids. Peaks of the
 * day are first written to a temporary directory: the JSON response and three images. That
 * directory is renamed onto the real one only when all three images are saved, so readers see only
 * a complete set. Most methods log failures through a_2 and return null or false instead of
 * throwing.
 */
package tips.routes.peakvisor.model.source.roomdatabase

import timber.log.Timber as a_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import okhttp3.ResponseBody as e0_2
import app.media.DateUtils
import app.media.Logger
import app.media.MediaExporter
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.model.source.network.pojo.PeaksResponse
import tips.routes.peakvisor.model.source.network.pojo.PoiResponse

object SummitRegisterImageCache {

/**
 * Each path is a separate subdirectory of filesDir/cache, built once when the object is first
 * used.
 */
private val summitRegisterPath: String = PeakVisorApplication.instance.filesDir.path + File.separator + "cache" + File.separator + "summitRegister"
private val feedbackPath: String =PeakVisorApplication.instance.filesDir.path + File.separator + "cache" + File.separator + "feedback"
private val countriesPath: String =PeakVisorApplication.instance.filesDir.path + File.separator + "cache" + File.separator + "countries"
private val peakOfTheDayPath: String =PeakVisorApplication.instance.filesDir.path + File.separator + "cache" + File.separator + "peakOfTheDay"
private val achievementsPath: String =PeakVisorApplication.instance.filesDir.path + File.separator + "cache" + File.separator + "achievements"

private const val maxCacheSize = 4915200


/**
 * Builds the name from the raceId and the extension of the URI's MIME type, e.g. raceId 42 with
 * image/jpeg gives tmp_image_42_1.jpg. The suffix is always _1, so a later image for the same
 * raceId replaces the earlier one. An unknown MIME type makes the extension null, and string
 * concatenation turns that into the text "null".
 */
fun addImageToSummitRegister(raceId: Long, uri: Uri) {
    try {
        val fileType = MimeTypeMap.getSingleton().getExtensionFromMimeType(PeakVisorApplication.instance.contentResolver.getType(uri))
        val outputFileName = "tmp_image_" + raceId + "_1." + fileType
        val startTime = System.nanoTime()
        Logger.instance.info("SummitRegisterImageCache", "add image to cache $outputFileName")

        //2.save file to cache
        Logger.instance.info("SummitRegisterImageCache", "Save file to cache")
        File(summitRegisterPath).mkdirs()
        val fileToWrite = File(summitRegisterPath + File.separator + outputFileName)
        // The file is only marked for deletion when the VM exits normally. createNewFile does
        // nothing if the file exists, and copyStream truncates it anyway.
        fileToWrite.deleteOnExit()
        fileToWrite.createNewFile()

        val descriptor = PeakVisorApplication.instance.contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor = descriptor?.fileDescriptor
        // use closes the ParcelFileDescriptor after copying. If the resolver returns null,
        // FileInputStream gets a null descriptor and throws, and the catch below logs it.
        descriptor.use { copyStream(fileDescriptor, fileToWrite) }

        Logger.instance.info("SummitRegisterImageCache", "File saving to cache takes ${DateUtils.instance.elapsedMillis(startTime)}")
    } catch (e: Exception) {
        a_2.e(e)
    }
}

/**
 * The whole body is read into memory by bytes(). contentLength is only logged and can be -1 when
 * the length is unknown. On IOException the partial file is deleted. A null body fails the !! with
 * a NullPointerException, which is not caught here.
 */
private fun writeBodyToFile(body: e0_2?, file: File): Boolean {
    return try {
        val fileSize = body!!.contentLength()
        FileOutputStream(file).use { fileOutputStream ->
            fileOutputStream.write(body.bytes())
            a_2.d("file download: %d", fileSize)
        }
        true
    } catch (e: IOException) {
        file.delete()
        false
    }
}

/**
 * Unlike writeBodyToFile, a failed write leaves whatever was written in place.
 */
private fun writeBytesToFile(bytes: ByteArray, file: File): Boolean {
    return try {
        val fileSize = bytes.size
        FileOutputStream(file).use { fileOutputStream ->
            fileOutputStream.write(bytes)
            a_2.d("file download: %d", fileSize)
        }
        true
    } catch (e: IOException) {
        false
    }
}

/**
 * Reads the JSON that cachePeaksOfTheDay renamed into the final directory and returns the first
 * three peaks. A missing file gives null, and so does a response with fewer than three peaks,
 * because the index error is caught. The file is read on the caller's dispatcher.
 */
suspend fun getPeaksOfTheDayFromCache(): Array<PoiResponse>? {
    try {
        Logger.instance.info("SummitRegisterImageCache", "try to get peaks of the day from cache")
        File(peakOfTheDayPath).mkdirs()
        val fileToRead = File(peakOfTheDayPath, "peaksOfTheDay.txt")
        if (fileToRead.exists()) {
            val gson = Gson()
            val reader = FileReader(fileToRead)
            val response = reader.use { gson.fromJson(it, PeaksResponse::class.java) }
            return arrayOf(response.peaks[0], response.peaks[1], response.peaks[2])
        }
    } catch (e: Exception) {
        a_2.e(e)
    }
    return null
}

/**
 * The JSON must be written to disk before it can be parsed here for the image URLs. Success needs
 * the body and all three images. The result of renaming the temporary directory is only logged,
 * and true is returned either way.
 */
suspend fun cachePeaksOfTheDay(body: e0_2?): Boolean = withContext(Dispatchers.IO) {
    // save to temporary file
    val tmpPeakOfTheDayPath = peakOfTheDayPath + "Temp"
    File(tmpPeakOfTheDayPath).mkdirs()
    var peaksOfTheDayFile = File(tmpPeakOfTheDayPath, "peaksOfTheDay.txt")
    if (peaksOfTheDayFile.exists()) {
        peaksOfTheDayFile.delete()
    }
    peaksOfTheDayFile = File(tmpPeakOfTheDayPath, "peaksOfTheDay.txt")
    if (!writeBodyToFile(body, peaksOfTheDayFile)) {
        return@withContext false
    }

    // download images
    val gson = Gson()
    val reader = FileReader(peaksOfTheDayFile)
    val response = reader.use { gson.fromJson(it, PeaksResponse::class.java) }

    // All three fetches run in turn even when an earlier one fails. A null image list gives a null
    // URL, and the fetch returns false. An empty list throws on get(0).
    val success1 = fetchPeakOfTheDayImage("1", (response.peaks[0] as PoiResponse).images?.get(0)?.url, tmpPeakOfTheDayPath)
    val success2 = fetchPeakOfTheDayImage("2", (response.peaks[1] as PoiResponse).images?.get(0)?.url, tmpPeakOfTheDayPath)
    val success3 = fetchPeakOfTheDayImage("3", (response.peaks[2] as PoiResponse).images?.get(0)?.url, tmpPeakOfTheDayPath)

    if (success1 && success2 && success3) {
        //rename dir
        a_2.d("PeakOfTheDay rename temp dir")
        val isRenamed = MediaExporter.renameFile(tmpPeakOfTheDayPath, peakOfTheDayPath)
        a_2.d("PeakOfTheDay rename temp dir $isRenamed")
        return@withContext true
    }
    false
}

@JvmStatic
fun getCountryPhotoPath(ids: String): String? {
    val arr = ids.split(";")
    for (a in arr) {
        val fPath = File(countriesPath, "photo_${a}_small.jpg")
        if (fPath.exists()) {
            return fPath.path
        }
    }
    return null
}

/**
 * Removes the directory itself. downloadAchievementPhoto recreates it with mkdirs.
 */
fun clearAchievementsImages() {
    Logger.instance.info("SummitRegisterImageCache", "clearAllPrefetchedAchievementsImages")
    val fPath = File(achievementsPath)
    fPath.deleteRecursively()
}

@Throws(IOException::class)
fun copyStream(fileDescriptor: FileDescriptor?, dst: File) {
    FileInputStream(fileDescriptor).use { input ->
        FileOutputStream(dst).use { output ->
            val buffer = ByteArray(1024) // Adjust if you want
            var bytesRead: Int
            while (input.read(buffer).also { bytesRead = it } > 0) {
                output.write(buffer, 0, bytesRead)
            }
        }
    }
}

fun listSummitRegisterImages(raceId: Long): Array<File>? {
    // Creating the directory means a missing directory gives an empty array, not null. The
    // trailing underscore in the prefix keeps raceId 4 from matching tmp_image_42_1.jpg.
    val path = File(summitRegisterPath)
    path.mkdirs()
    // This is a prefix match, so every file whose name starts with tmp_image_, raceId and _ is
    // returned.
    return path.listFiles { file: File ->
        file.name.startsWith("tmp_image_${raceId}_", ignoreCase = true)
    }
}

/**
 * Same copy as addImageToSummitRegister but into the feedback directory, so listFeedbackImages
 * must be passed the same number that was given here as raceId.
 */
fun addImageToFeedback(raceId: Long, uri: Uri) {
    try {
        val fileType = MimeTypeMap.getSingleton().getExtensionFromMimeType(PeakVisorApplication.instance.contentResolver.getType(uri))
        val outputFileName = "tmp_image_" + raceId + "_1." + fileType
        val startTime = System.nanoTime()
        Logger.instance.info("SummitRegisterImageCache", "add image to feedback cache $outputFileName")

        //2.save file to cache
        Logger.instance.info("SummitRegisterImageCache", "Save file to feedback cache")
        File(feedbackPath).mkdirs()
        val fileToWrite = File(feedbackPath + File.separator + outputFileName)
        fileToWrite.deleteOnExit()
        fileToWrite.createNewFile()

        val descriptor = PeakVisorApplication.instance.contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor = descriptor?.fileDescriptor
        descriptor.use { copyStream(fileDescriptor, fileToWrite) }

        Logger.instance.info("SummitRegisterImageCache", "File saving to feedback cache takes ${DateUtils.instance.elapsedMillis(startTime)}")
    } catch (e: Exception) {
        a_2.e(e)
    }
}

fun listFeedbackImages(reportId: Long): Array<File>? {
    val path = File(feedbackPath)
    path.mkdirs()
    return path.listFiles { file: File -> file.name.startsWith("tmp_image_${reportId}_", ignoreCase = true) }
}

/**
 * id is "1" to "3", matching the names fetchPeakOfTheDayImage writes. It reads only the final
 * directory, and decodeFile returns null for data it can't decode.
 */
fun getPeakOfTheDayBitmap(id: String): Bitmap? {
    val fPath = File(peakOfTheDayPath, "peakOfTheDay_${id}.jpg")
    if (fPath.exists()) {
        return BitmapFactory.decodeFile(fPath.absolutePath)
    }
    return null
}

suspend fun downloadCountryPhoto(fileName: String, photoURL: String) {
    downloadSmallPhoto(countriesPath, photoURL, fileName)
}

suspend fun downloadAchievementPhoto(fileName: String, photoURL: String) {
    downloadSmallPhoto(achievementsPath, photoURL, fileName)
}

/**
 * The old file is deleted before the response is checked. A failed download therefore leaves no
 * file, and needsPhotoDownload reports true again next time. A null networkService gives a null
 * response and takes the error branch. Errors are logged, not thrown.
 */
private suspend fun downloadSmallPhoto(basePath: String, fullPhotoUrl: String, id: String) {
    val personalPhotoPath = File(basePath)
    personalPhotoPath.mkdirs()

    try {
        val response = PeakVisorApplication.instance.networkService?.downloadFileWithDynamicUrlSyncS(fullPhotoUrl)
        val file = File(basePath, "photo_${id}_small.jpg")
        if (file.exists()) {
            file.delete()
        } // delete if exists

        if (response!=null && response.isSuccessful) {
            a_2.d("server contacted and has file")
            writeBodyToFile(response.body(), file)
        } else {
            a_2.e(Throwable("Can't cache $id"))
        }
    } catch (e: Exception) {
        a_2.e(Throwable("PrefetchImage error", e))
    }
}

/**
 * Returns false for a null URL, a null networkService, an unsuccessful response or a failed write.
 * Exceptions from the download call are not caught here and pass up through cachePeaksOfTheDay.
 */
private suspend fun fetchPeakOfTheDayImage(id: String, url: String?, basePath: String): Boolean {
    val dir = File(basePath)
    dir.mkdirs()
    val file = File(basePath, "peakOfTheDay_${id}.jpg")
    if (file.exists()) {
        file.delete()
    } // delete if exists

    if (url == null) {
        return false
    }

    val response = PeakVisorApplication.instance.networkService?.downloadFileWithDynamicUrlSyncS(url)
    if (response!=null && response.isSuccessful) {
        a_2.d("server contacted and has file")
        return writeBodyToFile(response.body(), file)
    } else {
        a_2.e(Throwable("Can't cache $id"))
    }
    return false
}

/**
 * Checks only the countries directory, using the same name that downloadSmallPhoto writes.
 */
fun needsPhotoDownload(id: String): Boolean {
    val fPath = File(countriesPath, "photo_${id}_small.jpg")
    return !fPath.exists()
}

/**
 * Invalid Base64 throws IllegalArgumentException, which is caught and gives null. The directory is
 * not created here, so the write fails and null is returned if the countries directory does not
 * exist yet.
 */
fun saveBase64Photo(id: String, imageData: String): String? {
    try {
        val bytes = Base64.decode(imageData, Base64.DEFAULT)
        val fPath = File(countriesPath, "photo_${id}_small.jpg")
        if (!writeBytesToFile(bytes, fPath)) return null
        return fPath.path
    } catch (e: Exception) {
        a_2.e(e)
    }
    return null
}

/**
 * Writes a JPEG at quality 100 to the same cache file that downloadUserAvatar uses, so whichever
 * call runs last decides the avatar. id is only logged.
 */
fun saveUserAvatar(id: String, bitmap: Bitmap): String? {
    Logger.instance.info("SummitRegisterImageCache", "Prefetch user avatar from local source $id")
    val avatarFile = File(PeakVisorApplication.instance.cacheDir, "user_avatar.jpg")
    try {
        FileOutputStream(avatarFile).use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) }
        return avatarFile.path
    } catch (e: IOException) {
        a_2.e(Throwable("Can't save user avatar "))
    }
    return null
}

/**
 * Returns path to downloaded image or null
 */
suspend fun downloadUserAvatar(photoId: String, url: String?): String? {
    // The outer try covers the download call, and the inner try covers writing the file.
    try {
        val response = PeakVisorApplication.instance.networkService?.downloadFileWithDynamicUrlSyncS(url)
        try {
            val avatarFile = File(PeakVisorApplication.instance.cacheDir, "user_avatar.jpg")
            if (response!=null && response.isSuccessful) {
                a_2.d("server contacted and has file")
                if (!writeBodyToFile(response.body(), avatarFile)) return null
                return avatarFile.path
            } else {
                a_2.e(Throwable("Can't cache user avatar $photoId"))
            }
        } catch (e: Exception) {
            a_2.e(e)
        }
    } catch (e: Exception) {
        a_2.e(e)
    }
    return null
}

/**
 * An empty string is skipped outright. Otherwise each semicolon-separated id whose photo is not
 * already on disk is downloaded in turn, and a failure for one id does not stop the others.
 */
suspend fun cacheCountryImages(photoIds: String) {
    Logger.instance.info("SummitRegisterImageCache", "try to cache $photoIds")
    try {
        if (photoIds.isNotEmpty()) {
            val arr = photoIds.split(";")
            for (a in arr) {
                if (needsPhotoDownload(a)) {
                    val downloadPath = "https://media.example/photo/${a}_small.jpg"
                    downloadCountryPhoto(a, downloadPath)
                }
            }
        }
    } catch (e: Exception) {
        a_2.e(Throwable("Cache country images error", e))
    }
}
}
