/*
 * Turns Android runtime-permission checks into a three-way PermissionStatus and launches
 * permission requests through launchers the caller registers. Each status method first asks
 * ContextCompat.checkSelfPermission whether the permissions are held and, if so, returns
 * PERMISSION_GRANTED; otherwise a true rationale flag gives CAN_ASK_PERMISSION and a false one
 * gives PERMISSION_DENIED. The request methods compute that status, launch the request for both
 * non-granted outcomes and skip it when granted. The object keeps no state besides
 * permissionResult, which callers can feed through postPermissionResult once a launcher reports
 * back.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.media.Logger
import app.viewmodel.Event

object PermissionsManager {

    /**
     * Shared by every user of the singleton. postValue may be called from any thread, and if
     * several results are posted before the main thread runs, observers receive only the last one.
     */
    val permissionResult = MutableLiveData<Event<Boolean>>()

    fun postPermissionResult(granted: Boolean) {
        permissionResult.postValue(Event(granted))
    }

    fun hasCameraPermission(context: Context): Boolean {
        return (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED)

    }
    enum class PermissionAction {
        REQUEST_STORAGE_PERMISSION,
        OPEN_APP_SETTINGS
    }

    /**
     * shouldShowRequestPermissionRationale is false both before the first request and after the
     * user has refused with no further prompts, so PERMISSION_DENIED covers both cases. The
     * request methods below still launch on it, and openAppSettings opens the screen where the
     * user can grant it by hand.
     */
    enum class PermissionStatus {
        PERMISSION_GRANTED,
        CAN_ASK_PERMISSION,
        PERMISSION_DENIED,
    }

    /**
     * Granted needs fine, coarse and background all held (see hasLocationPermissions); otherwise a
     * rationale on either fine or coarse gives CAN_ASK_PERMISSION. Example: fine and coarse are
     * held but background is not, so both foreground rationale flags are false and the result is
     * PERMISSION_DENIED.
     */
    fun getLocationPermissionStatus(
        context: Context,
        fragment: Activity
    ): PermissionStatus {
        // Both flags are read before the grant check so that every call logs them.
        val fineLocationStatus = fragment.shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocationStatus = fragment.shouldShowRequestPermissionRationale(
            Manifest.permission.ACCESS_COARSE_LOCATION)

        Logger.instance.info("PermissionsManager", "shouldShowRequestPermissionRationale " +
                "FineLocation = $fineLocationStatus " +
                "CoarseLocation = $coarseLocationStatus " +
                ""
        )

        if (hasLocationPermissions(context)) {
            return PermissionStatus.PERMISSION_GRANTED
        }else if (fineLocationStatus || coarseLocationStatus) {
            return PermissionStatus.CAN_ASK_PERMISSION
        } else {
            return PermissionStatus.PERMISSION_DENIED
        }

    }

    /**
     * The activity serves both as the Context for the grant check and as the source of the
     * rationale flag.
     */
    fun getCameraPermissionStatus(
        fragment: Activity,
    ): PermissionStatus {
        if (ContextCompat.checkSelfPermission(fragment, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return PermissionStatus.PERMISSION_GRANTED
        } else if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            return PermissionStatus.CAN_ASK_PERMISSION
        } else {
            return PermissionStatus.PERMISSION_DENIED
        }
    }

    /**
     * Reported as granted when background location is granted. The caller supplies
     * the rationale check, so an activity or a fragment can be used.
     */
    fun getBackgroundLocationPermissionStatus(
        context: Context,
        shouldShowRequestPermissionRationale: (permission: String)-> Boolean
    ): PermissionStatus {
        if(hasBackgroundLocationPermission(context)) {
            return PermissionStatus.PERMISSION_GRANTED
        }
        // Reached only when background location is not held, so the lambda is never asked about a
        // granted permission.
        val locationStatus = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        if (locationStatus) {
            return PermissionStatus.CAN_ASK_PERMISSION
        } else {
            return PermissionStatus.PERMISSION_DENIED
        }
    }

    /**
     * Single-permission form, used by the storage checks below API 29. ActivityCompat's rationale
     * check returns false below API 23.
     */
    fun getPermissionStatus(
        activity: Activity,
        permission: String
    ): PermissionStatus {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return PermissionStatus.PERMISSION_GRANTED
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            return PermissionStatus.CAN_ASK_PERMISSION
        } else {
            return PermissionStatus.PERMISSION_DENIED
        }
    }

    /**
     * Granted needs both permissions, while a rationale on either is enough for
     * CAN_ASK_PERMISSION. Example: the first is held and the second was refused once, so its
     * rationale is true and the result is CAN_ASK_PERMISSION. If the second was refused with no
     * further prompts, both flags are false and the result is PERMISSION_DENIED.
     */
    fun getTwoPermissionStatus(
        activity: Activity,
        permissionFirst: String,
        permissionSecond: String
    ): PermissionStatus {
        if (ContextCompat.checkSelfPermission(activity, permissionFirst) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, permissionSecond) == PackageManager.PERMISSION_GRANTED
        ) {
            return PermissionStatus.PERMISSION_GRANTED
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionFirst) ||
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionSecond)
        ) {
            return PermissionStatus.CAN_ASK_PERMISSION
        } else {
            return PermissionStatus.PERMISSION_DENIED
        }
    }

    /**
     * Same shape as getBackgroundLocationPermissionStatus, applied to POST_NOTIFICATIONS, with the
     * rationale supplied by the caller's lambda.
     */
    fun getNotificationPermissionStatus(
        context: Context,
        shouldShowRequestPermissionRationale: (permission: String)-> Boolean
    ): PermissionStatus {

        if(hasNotificationPermission(context)) {
            return PermissionStatus.PERMISSION_GRANTED
        }
        val status = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        if (status) {
            return PermissionStatus.CAN_ASK_PERMISSION
        } else {
            return PermissionStatus.PERMISSION_DENIED
        }
    }


    /**
     * Chooses the permissions by API level: READ_MEDIA_IMAGES with ACCESS_MEDIA_LOCATION on 33
     * (TIRAMISU) and up, READ_EXTERNAL_STORAGE with ACCESS_MEDIA_LOCATION on 29 to 32, and
     * READ_EXTERNAL_STORAGE alone below 29. The activity must be an AppCompatActivity, or the cast
     * throws ClassCastException.
     */
    fun getStoragePermissionStatus(
        activity: Activity
    ): PermissionStatus {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getTwoPermissionStatus(
                    activity as AppCompatActivity,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.ACCESS_MEDIA_LOCATION
                )
            } else {
                getTwoPermissionStatus(
                    activity as AppCompatActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_MEDIA_LOCATION
                )
            }
        } else {
            getPermissionStatus(
                activity as AppCompatActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }


    /**
     * Same API-level split as getStoragePermissionStatus, read through the host activity.
     * fragment.activity is null before attach and after detach, and the cast then throws, so call
     * this only while the fragment is attached.
     */
    fun getStoragePermissionStatusForFragment(
        fragment: Fragment
    ): PermissionStatus {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getTwoPermissionStatus(
                    fragment.activity as AppCompatActivity,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.ACCESS_MEDIA_LOCATION
                )
            } else {
                getTwoPermissionStatus(
                    fragment.activity as AppCompatActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_MEDIA_LOCATION
                )
            }
        } else {
            getPermissionStatus(
                fragment.activity as AppCompatActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }




    /**
     * True only when fine, coarse and background location are all held. Lacking background alone
     * makes it false, which is why the location status methods can report PERMISSION_DENIED while
     * foreground location is granted.
     */
    private fun hasLocationPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED  &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    fun isLocationPermissionGranted(context: Context): Boolean {
        return hasLocationPermissions(context)
    }
    /**
     * Encodes the foreground grant as an Int: 1 when fine and coarse are both held, 2 when only
     * coarse is held, and 3 otherwise, including fine held without coarse. Background location
     * plays no part.
     */
    fun getLocationPermissionLevel(context: Context): Int {
        val fineLocation = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocation = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        return if (fineLocation && coarseLocation) {
            1
        } else if (coarseLocation) {
            2
        } else {
            3
        }
    }

    fun openAppSettings(context: Context) {
        Logger.instance.info("PermissionsManager", "open app settings")

        // Opens the system details screen for this app, where a permission in PERMISSION_DENIED
        // can still be granted by hand. The URI reads package: followed by the package name.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${context.applicationContext?.packageName}")
        }
        context.startActivity(intent)
    }

    fun hasNotificationPermission(context: Context): Boolean {

        return (ContextCompat.checkSelfPermission(context,
            Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)

    }

    /**
     * Launches a request for ACCESS_BACKGROUND_LOCATION alone for both non-granted outcomes and
     * does nothing when it is already held. The outcome arrives through the launcher's callback,
     * not here.
     */
    fun requestBackgroundLocation(
        permissionLauncher: ActivityResultLauncher<Array<String>>,
        activity: Activity){
        val status = PermissionsManager.getBackgroundLocationPermissionStatus(
            activity
        ){

            activity.shouldShowRequestPermissionRationale(it)
        }

        when (status) {
            PermissionsManager.PermissionStatus.PERMISSION_DENIED -> {
                permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ))
            }
            PermissionsManager.PermissionStatus.CAN_ASK_PERMISSION -> {
                permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ))
            }
            PermissionsManager.PermissionStatus.PERMISSION_GRANTED -> {

            }
        }

    }
    /**
     * Returns 1 when a request was launched from PERMISSION_DENIED, 2 when launched from
     * CAN_ASK_PERMISSION, and 0 when nothing was launched because fine, coarse and background are
     * all held. Only coarse and fine are requested, so while background is missing every call
     * launches again and returns 1 or 2.
     */
    fun requestLocationPermission(
        permissionLauncher: ActivityResultLauncher<Array<String>>,
        fragment: Activity,
    ): Int {
        val status = PermissionsManager.getLocationPermissionState(
           fragment, fragment
        )
        Logger.instance.info("PermissionsManager", "location permission status $status")

        when (status) {
            PermissionsManager.PermissionStatus.PERMISSION_DENIED -> {
                permissionLauncher.launch(arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                    ))
                return 1
            }
            PermissionsManager.PermissionStatus.CAN_ASK_PERMISSION -> {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
                return 2
            }
            else ->{

            }
        }
        return 0
    }

    /**
     * Same return codes as requestLocationPermission: 1 when launched from PERMISSION_DENIED, 2
     * when launched from CAN_ASK_PERMISSION, and 0 when the camera is already held and nothing is
     * launched.
     */
    fun requestCameraPermission(
        permissionLauncher: ActivityResultLauncher<String>,
        fragment: Activity,

    ): Int {
        val status = PermissionsManager.getCameraPermissionStatus(fragment)
        when (status) {
            PermissionsManager.PermissionStatus.PERMISSION_DENIED -> {
                permissionLauncher.launch(
                    Manifest.permission.CAMERA
                )
                return 1
            }
            PermissionsManager.PermissionStatus.CAN_ASK_PERMISSION -> {
                permissionLauncher.launch(
                    (Manifest.permission.CAMERA)
                )
                return 2
            }
            else ->{

            }
        }
        return 0

    }

    /**
     * Decides the same way as getLocationPermissionStatus. The background rationale flag is only
     * logged, so CAN_ASK_PERMISSION depends on the fine and coarse flags alone.
     */
    private fun getLocationPermissionState(context: Context, activity: Activity): PermissionStatus {
        val fineLocationStatus = activity.shouldShowRequestPermissionRationale(
            Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocationStatus = activity.shouldShowRequestPermissionRationale(
            Manifest.permission.ACCESS_COARSE_LOCATION)
        val backgroundLocationRationaleStatus = activity.shouldShowRequestPermissionRationale(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        Logger.instance.info("PermissionsManager", "shouldShowRequestPermissionRationale " +
                "FineLocation = $fineLocationStatus" +
                " CoarseLocation = $coarseLocationStatus" +
                " Background = $backgroundLocationRationaleStatus"
        )


        if (hasLocationPermissions(context)) {
            return PermissionStatus.PERMISSION_GRANTED
        } else {
            return if (fineLocationStatus || coarseLocationStatus) {
                PermissionStatus.CAN_ASK_PERMISSION
            } else {
                PermissionStatus.PERMISSION_DENIED
            }
        }
    }

    /**
     * Requests by API level: READ_MEDIA_IMAGES with ACCESS_MEDIA_LOCATION on 33 and up,
     * WRITE_EXTERNAL_STORAGE with ACCESS_MEDIA_LOCATION on 29 to 32, and WRITE_EXTERNAL_STORAGE
     * alone below 29. The grant result arrives through the launcher's callback.
     */
    fun requestStoragePermission(
        requestPermissionLauncher: ActivityResultLauncher<Array<String>>,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.ACCESS_MEDIA_LOCATION,
                    )
                )
            } else {
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_MEDIA_LOCATION
                    )
                )
            }
        } else {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * True on API 33 and up without any check; below that, only WRITE_EXTERNAL_STORAGE decides.
     */
    fun hasStoragePermission(context: Context): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
    }

    fun hasBackgroundLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The background location status as the activity sees it; when the system can still ask,
     * onCanAsk runs (the caller asks again) before the status is returned.
     */
    fun checkBackgroundLocationPermission(activity: Activity, onCanAsk: () -> Unit): PermissionStatus {
        val status = getBackgroundLocationPermissionStatus(activity) {
            activity.shouldShowRequestPermissionRationale(it)
        }
        if (status == PermissionStatus.CAN_ASK_PERMISSION) {
            onCanAsk()
        }
        return status
    }
}
