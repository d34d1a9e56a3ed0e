package tips.routes.peakvisor.shell

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.Event
import app.viewmodel.SharedViewModel
import onboarding.OnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.view.MainActivity

/**
 * The first start's permission requests, as MainActivity runs them when the onboarding asks it to check the
 * permissions (SharedViewModel.checkPermissionsEvent): the camera first, then approximate and precise location; once
 * both are granted the onboarding is done. Then the requests of background location and notifications.
 */
@RunWith(LaunchRunner::class)
class OnboardingPermissionsTest {
    private fun MainActivity.answer(vararg permissions: String) {
        val request = shadowOf(this).lastRequestedPermission
        assertEquals(permissions.toSet(), request.requestedPermissions.toSet())
        shadowOf(PeakVisorApplication.instance).grantPermissions(*permissions)
        // the system's answer, as Activity.dispatchRequestPermissionsResult delivers it (its in-flight flag cleared)
        android.app.Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.set(this, false)
        @Suppress("DEPRECATION") onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        ComposeNodes.idle()
    }

    @Test
    fun firstStartAsksForTheCameraThenLocation() {
        val activity = ComposeNodes.startMain()
        val onboarding = MainActivity::class.java.getDeclaredField("onboardingViewModel").apply { isAccessible = true }
            .get(activity) as OnboardingViewModel
        assertTrue("without permissions the onboarding shows", onboarding.onboardingVisible.value)

        ViewModelProvider(activity)[SharedViewModel::class.java].checkPermissionsEvent.value = Event(true)
        ComposeNodes.idle()
        activity.answer(Manifest.permission.CAMERA)
        activity.answer(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        assertTrue((onboarding.completed as MutableState<Boolean>).value)
        assertFalse(onboarding.onboardingVisible.value)
    }

    /**
     * Turning the check-in notifications on (SharedViewModel.checkInNotificationsRequestEvent, as the logbook posts it)
     * asks for background location first, then for notifications; with both granted the setting is on.
     */
    @Test
    fun checkInNotificationsAskForBackgroundLocationThenNotifications() {
        val app = PeakVisorApplication.instance
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = ComposeNodes.startMain()
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        shared.checkInNotificationsRequestEvent.value = Event(true)
        ComposeNodes.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.background_location_for_checkin_notifications),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ComposeNodes.idle()
        activity.answer(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        assertFalse(app.preferences.checkInNotificationsEnabled)

        shared.checkInNotificationsRequestEvent.value = Event(true)
        ComposeNodes.idle()
        assertTrue(shared.notificationPermissionRequestVisible.value)
        ComposeNodes.click(activity.getString(R.string.accept), last = true)
        activity.answer(Manifest.permission.POST_NOTIFICATIONS)
        assertFalse(shared.notificationPermissionRequestVisible.value)
        assertTrue(app.preferences.checkInNotificationsEnabled)
    }

    /** With approximate location alone, turning the check-in notifications on still asks for background location. */
    @Test
    fun withApproximateLocationOnlyBackgroundLocationIsAskedFor() {
        shadowOf(PeakVisorApplication.instance).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = ComposeNodes.startMain()
        ViewModelProvider(activity)[SharedViewModel::class.java].checkInNotificationsRequestEvent.value = Event(true)
        ComposeNodes.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ComposeNodes.idle()
        activity.answer(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }
}
