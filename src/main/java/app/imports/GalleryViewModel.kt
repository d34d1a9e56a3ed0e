/*
 * Builds a day-by-day gallery of the device's JPEG and PNG images from MediaStore and hands one
 * chosen photo and its location to a shared view model. Photos load only when
 * updateStoragePermission sees the status change to granted. loadPhotos then runs on the IO
 * dispatcher: it queries the provider, fills in missing dimensions by decoding image bounds, and
 * groups the items into local calendar days. Loading, empty, scanning and permission flags are
 * exposed as Compose state. readExifLocation fills in locations item by item on Android Q and
 * later, and selectPhoto checks the aspect ratio, then posts the pick and navigates back.
 */
package app.imports

import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.compose.runtime.mutableStateOf
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.PermissionsManager
import debug.DebugLog
import app.media.DateUtils
import app.media.Logger
import app.viewmodel.Event
import app.viewmodel.PhotoLocation
import app.viewmodel.SharedViewModel
import app.viewmodel2.BaseViewModel
import app.vicinity.GeoResourcesRepository
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * sharedViewModel may be null, and then selectPhoto skips posting the selection but still
 * navigates back.
 */
class GalleryViewModel (private val sharedViewModel: SharedViewModel? = null,
                        repository: GeoResourcesRepository = PeakVisorApplication.instance.repository)
        : BaseViewModel(repository)
{

    private val tag = GalleryViewModel::class.java.simpleName

    /**
     * Each value is posted with postValue, so requestStoragePermission can be called from any
     * thread.
     */
    val eventSource: MutableLiveData<Event<Any>> = MutableLiveData()
    /**
     * This is the last status seen, and updateStoragePermission compares against it so that only a
     * change triggers a load.
     */
    private var storagePermission: PermissionsManager.PermissionStatus? = null

    /**
     * This is set true on a denial unless noDialog is passed, and nothing here resets it.
     */
    val permissionDenied = mutableStateOf(false)

    fun requestStoragePermission() {
        eventSource.postValue(Event(PermissionsManager.PermissionAction.REQUEST_STORAGE_PERMISSION))
    }
    fun selectPhoto(item: ImportedItem) {

        val uri = item.uri
        val t = System.nanoTime()
        // With integer sizes, as loadPhotos passes them, maxDim/minDim truncates: 4000x1000 gives
        // 4 and is rejected, 2900x1000 gives 2 and is accepted.
        val maxDim = Math.max(item.width, item.height)
        val minDim = Math.min(item.width, item.height)
        val aspectRatio = maxDim/minDim
        if (aspectRatio > 2) {
            // not supported aspect ratios
            message.postValue(Event(R.string.message_aspect_ratio_is_not_supported))
        } else {
            // A missing location is sent as LatLng(0.0, 0.0), and a null uri throws here.
            sharedViewModel?.flingEvents?.postValue(Event(
                PhotoLocation(uri!!, item.location.value ?: LatLng(0.0, 0.0))))
            navigateBack()
        }

        // The timing log covers both the rejected and the accepted path.
        DebugLog.debug("select photo takes %s", DateUtils.instance.elapsedMillis(t))
    }

    /**
     * date is the localized "MMMM d, yyyy" label, and photos keep the newest-first order of the
     * query.
     */
    data class DateGroup(val date: String, val photos: List<ImportedItem>)

    /**
     * This stays null until a load finds at least one photo, and stays null if the load finds
     * none.
     */
    val dateGroups = mutableStateOf<List<DateGroup>?>(null)

    val loading = mutableStateOf(false)
    val emptyState = mutableStateOf(false)
    /**
     * This becomes true when a load finishes, whether or not photos were found.
     */
    val scanning = mutableStateOf(false)
    val permissionNeeded = mutableStateOf(false)

    fun updateStoragePermission(permissionStatus: PermissionsManager.PermissionStatus,
                                noDialog: Boolean = false) {
        Logger.instance.info(tag, "set storage permissions $permissionStatus")

        /**
         * Repeating the same status never reloads, so calling this again with GRANTED does not
         * rescan.
         */
        if (storagePermission != permissionStatus) {

            storagePermission = permissionStatus
            // load photos when permission changes
            if (permissionStatus == PermissionsManager.PermissionStatus.PERMISSION_GRANTED) {
                // load photos
                viewModelScope.launch {
                    // loadPhotos switches to the IO dispatcher itself, so launching on the main
                    // scope is enough.
                    loadPhotos()
                }
            }
        }

        if (permissionStatus == PermissionsManager.PermissionStatus.PERMISSION_DENIED && !noDialog) permissionDenied.value = true

        // give feedback if storage permission is required
        permissionNeeded.value = storagePermission != PermissionsManager.PermissionStatus.PERMISSION_GRANTED

    }

    /**
     * isSelected marks an item as already processed. Below Q it is set at once. On Q and later, a
     * successful read sets it even when no GPS data is found, so each item's EXIF is read at most
     * once. Items that already have a location or no uri are skipped.
     */
    fun readExifLocation(item: ImportedItem) {

        // Start a background thread with a coroutine
        viewModelScope.launch(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    item.location.value == null &&
                    item.uri != null && !item.isSelected) {

                try {
                    val contentResolver = PeakVisorApplication.instance.contentResolver
                    // On Q and later the item's uri was wrapped with MediaStore.setRequireOriginal
                    // in loadPhotos, so this stream is the original file with its EXIF location.
                    val inputStream = contentResolver?.openInputStream(item.uri!!)
                    // A null stream is logged, and then the !! below throws. The generic catch
                    // handles that, leaving isSelected false so a later call retries.
                    if (inputStream == null) {
                        DebugLog.error(Throwable("null input stream for ${item.uri}"))
                    }
                    val exif = inputStream!!.use { ExifInterface(it) }
                    DebugLog.debug(
                        " exif lat" + exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE) + " exif lat" +
                                exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF))
                    val latLng = exif.latLong
                    // A zero latitude or a zero longitude is treated as no location.
                    if (latLng != null && latLng[0] != 0.0 && latLng[1] != 0.0) {
                        item.location.value = LatLng(latLng[0], latLng[1])
                    }

                    // The item is marked even without coordinates, so it is not reopened.
                    item.isSelected = true
                    inputStream.close()
                } catch (e: FileNotFoundException) {
                    DebugLog.error(e)
                } catch (e: Exception) {
                    DebugLog.error(e)
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                item.isSelected = true
            }
        }
    }

    private suspend fun loadPhotos() {

        withContext(Dispatchers.IO) {
            val t = System.nanoTime()
            // load photos from the content provider to a list
            val photos = arrayListOf<ImportedItem>()
            // The loading flag is raised at the start and lowered in finally, so it drops even
            // when the query fails.
            loading.value = true

            var imagesCursor: Cursor? = null
            try {
                // The query sorts by DATE_ADDED descending, so the newest images come first.
                val orderBy = MediaStore.Images.ImageColumns.DATE_ADDED

                val projection = arrayOf(
                        MediaStore.Images.ImageColumns._ID,
                        MediaStore.Images.Media.ORIENTATION,
                        MediaStore.Images.Media.DATE_TAKEN,
                        MediaStore.Images.Media.DATE_ADDED,
                        MediaStore.Images.Media.DATE_MODIFIED,
                        MediaStore.Images.Media.LATITUDE,
                        MediaStore.Images.Media.LONGITUDE,
                        MediaStore.Images.Media.WIDTH,
                        MediaStore.Images.Media.HEIGHT
                )

                val contentResolver = PeakVisorApplication.instance.contentResolver
                // A null resolver leaves the cursor null, which yields no photos and the empty
                // state.
                contentResolver?.let {
                    // The selection limits results to the three image MIME types.
                    imagesCursor =
                            contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    projection, "mime_type='image/jpeg' " +
                                    "OR mime_type='image/jpg' OR mime_type='image/png'", null,
                                    "$orderBy DESC")
                }
                DebugLog.debug("load photos ${DateUtils.instance.elapsedMillis(t)}")

                imagesCursor?.apply {
                    while (moveToNext()) {

                        var uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                getString(getColumnIndex(MediaStore.Images.Media._ID)))

                        // DATE_ADDED is in seconds and is converted to milliseconds, so 1700000000
                        // becomes 1700000000000.
                        val time = getLong(getColumnIndex((MediaStore.Images.Media.DATE_ADDED)))*1000
                        val id = getLong(getColumnIndex(MediaStore.Images.Media._ID))

                        // On Q and later the location columns are not read. The placeholder (0,0)
                        // turns into null below, so readExifLocation later supplies the real
                        // value.
                        val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            uri = MediaStore.setRequireOriginal(uri)
                            LatLng(0.0, 0.0)
                        }
                        else {
                            val lat = getDouble(getColumnIndex(MediaStore.Images.Media.LATITUDE))
                            val lng = getDouble(getColumnIndex(MediaStore.Images.Media.LONGITUDE))
                            LatLng(lat, lng)
                        }

                        // Only an exact (0,0) counts as missing.
                        val latLng = if (location.latitude == 0.0 && location.longitude == 0.0) {
                            // invalid location
                            null
                        } else {
                            location
                        }

                        var height = getInt(getColumnIndex(MediaStore.Images.Media.HEIGHT))
                        var width = getInt(getColumnIndex(MediaStore.Images.Media.WIDTH))
                        // When MediaStore reports no size, only the bounds are decoded, without
                        // loading pixels. If decoding fails, BitmapFactory leaves outWidth and
                        // outHeight at -1, and those values are stored.
                        if (height == 0 || width == 0) {
                            val o = BitmapFactory.Options().apply {
                                inJustDecodeBounds = true
                            }
                            try {
                                // This opens the plain content uri, not the one wrapped with
                                // setRequireOriginal.
                                contentResolver?.openInputStream(Uri.withAppendedPath(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString()))?.use {
                                    BitmapFactory.decodeStream(it, null, o)
                                }
                            } catch (e: Exception) {
                                DebugLog.error(e)
                            }
                            width = o.outWidth
                            height = o.outHeight
                        }

                        photos.add(ImportedItem(id.toString(), 1, uri, time, latLng,
                                height, width))

                    }

                }

            } catch (e: Exception) {
                // Any exception stops the scan, but the photos already collected are still
                // published in finally.
                DebugLog.error(e)
            }
            finally {
                // Closing here runs after both success and failure, so the cursor is not left
                // open.
                if (imagesCursor != null && !imagesCursor!!.isClosed) {
                    imagesCursor?.close()
                }
                DebugLog.debug("load photos1 ${DateUtils.instance.elapsedMillis(t)}")
                // scanning is set on every completed load, including empty or failed ones.
                scanning.value = true
                loading.value = false

                if (photos.isEmpty()) {
                    // emptyState is only ever set true here, and a later successful load does not
                    // clear it.
                    emptyState.value = true
                } else {
                    // group photos by date
                    val grouped = photos.groupBy {
                        // The key is local midnight of the timestamp: a photo added at 14:35 and
                        // one at 09:10 on the same day share a key. The calendar uses the default
                        // time zone.
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = it.timestamp
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        calendar.timeInMillis
                    }

                    // create date groups
                    val dateGroupsList = grouped.map { (key, value) ->
                        val date = Date(key)
                        // A formatter is created per group, and month names follow the device
                        // locale.
                        val formatter = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())
                        val dateString = formatter.format(date)
                        DateGroup(dateString, value)
                    }

                    // update date groups
                    dateGroups.value = dateGroupsList
                }
            }

        }
    }

}
