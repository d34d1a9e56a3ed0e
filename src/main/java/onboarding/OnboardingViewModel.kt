package onboarding

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.vicinity.GeoResourcesRepository
import app.viewmodel.Event
import app.viewmodel.SharedViewModel
import app.viewmodel2.BaseViewModel
import tips.routes.peakvisor.PeakVisorApplication

/**
 * The first-run permission flow of the main screen: the camera (onboarding) permission first,
 * then precise location. permissionRequestEvent asks the activity to request step 1 (camera) or
 * step 2 (location); the activity reports grants back. Once both are held the onboarding is done.
 */
class OnboardingViewModel(
    model: GeoResourcesRepository? = PeakVisorApplication.instance.repository,
    val sharedViewModel: SharedViewModel?
) : BaseViewModel(model) {

    /** The step the activity should request: 1 the camera permission, 2 the location permissions. */
    val permissionRequestEvent = MutableLiveData<Event<Int>>()

    /** True while the flow runs (started and not yet done). */
    val onboardingVisible = mutableStateOf(false)

    /** True when only approximate location was granted and the rationale for precise location shows. */
    val preciseLocationRationaleVisible = mutableStateOf(false)

    /** True once camera and precise location are both granted. */
    val completed = mutableStateOf(false)

    private var permissionRequested = false

    fun start() {
        onboardingVisible.value = !hasCamera() || !hasLocation()
        completed.value = !onboardingVisible.value
    }

    /** Marks that a system permission request is in flight, so resuming does not ask again. */
    fun setPermissionRequested(requested: Boolean) {
        permissionRequested = requested
    }

    /** Asks for the first permission still missing, or finishes the flow when none is. */
    fun checkPermissions() {
        when {
            !hasCamera() -> permissionRequestEvent.value = Event(1)
            !hasLocation() -> permissionRequestEvent.value = Event(2)
            else -> finish()
        }
    }

    fun onStart() {
        start()
    }

    /** Coming back from a request or from the app settings, the flow goes on where it stopped. */
    fun onResume() {
        if (permissionRequested) {
            permissionRequested = false
            checkPermissions()
        }
    }

    /** The camera permission was granted: go on to location. */
    fun onPermissionGranted() {
        permissionRequested = false
        checkPermissions()
    }

    fun onLocationPermissionGranted() {
        permissionRequested = false
        preciseLocationRationaleVisible.value = false
        checkPermissions()
    }

    fun showPreciseLocationRationale() {
        preciseLocationRationaleVisible.value = true
    }

    private fun finish() {
        preciseLocationRationaleVisible.value = false
        onboardingVisible.value = false
        completed.value = true
    }

    private fun hasCamera(): Boolean = granted(Manifest.permission.CAMERA)

    private fun hasLocation(): Boolean =
        granted(Manifest.permission.ACCESS_FINE_LOCATION) && granted(Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun granted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(PeakVisorApplication.instance, permission) == PackageManager.PERMISSION_GRANTED
}
