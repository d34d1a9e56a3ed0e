/*
 * Shows the advanced settings screen as Compose content inside a fragment and gives it the user id
 * text and actions for copying that id, toggling the menu drawer and sending a log report. The
 * companion reads preference key strings from the app resources, and a second set of names returns
 * those same strings. createScreenViewModel builds the screen's view model from stored
 * preferences, the repository and the shared view model, and the Compose content reads it back
 * through screen.
 */
package tips.routes.peakvisor.view.advancedsettings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import advancedsettings.AdvancedSettingsScreen
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import logging.Logger
import preferences.PreferencesProvider
import theme.ProvideAppTheme
import app.viewmodel2.ViewModelFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R

class SettingsFragment : ViewModelFragment<AdvancedSettingsViewModel>(false, R.string.settings) {

    /**
     * The keys are read through PeakVisorApplication.instance when the companion is first used, so
     * the application instance must already exist by then.
     */
    companion object {
        private val useGyroKey = PeakVisorApplication.instance.getString(R.string.settings_key_use_gyro)
        val distanceUnitsKey = PeakVisorApplication.instance.getString(R.string.settings_key_distance_units)
        val enlargedLabelsKey = PeakVisorApplication.instance.getString(R.string.settings_key_enlarged_labels)
        val mountainLanguageKey = PeakVisorApplication.instance.getString(R.string.settings_key_mountain_language)
        val thickSilhouettesKey = PeakVisorApplication.instance.getString(R.string.settings_key_thick_silhouettes)
        private val keepSilhouettesInPhotoKey = PeakVisorApplication.instance.getString(R.string.settings_key_keep_silhouettes_in_photo)
        val checkInNotificationsKey = PeakVisorApplication.instance.getString(R.string.settings_key_check_in_notifications)
        val winterModeKey = PeakVisorApplication.instance.getString(R.string.settings_key_winter_mode)
        val useSensorsKey = PeakVisorApplication.instance.getString(R.string.settings_key_use_sensors)

        // The names the settings screen's view model stores its values under.
        val lengthUnitKey get() = distanceUnitsKey
        /**
         * Each getter runs on every access and returns the string of the key it names, so, for
         * example, languageKey and mountainLanguageKey always compare equal.
         */
        val languageKey get() = mountainLanguageKey
        val notificationsKey get() = useSensorsKey
        val checkUpdatesKey get() = winterModeKey
        val notificationSourceEnabledKey get() = checkInNotificationsKey
        val mapEnabledKey get() = thickSilhouettesKey
        val compassEnabledKey get() = enlargedLabelsKey
    }

    private val fragmentName = SettingsFragment::class.java.simpleName

    private fun sendLogReport() {
        val throwable = Throwable("log from user")
        val manager = PeakVisorApplication.instance.panoramaManager
        // The report carries the panorama manager state as its message. sendUnsentReports then
        // asks Crashlytics to upload it, along with any other queued reports, right away.
        reporting.Logger.f(throwable, "Panorama manager state ${manager.state}")

        FirebaseCrashlytics.getInstance().sendUnsentReports()
        Toast.makeText(activity, "Log has been sent. Thank you", Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so the
            // content follows the view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideAppTheme {
                    // The cast throws ClassCastException if screen holds any type other than
                    // AdvancedSettingsViewModel.
                    val vm = screen as AdvancedSettingsViewModel

                    // The label is built from the repository's current user id, and the copy
                    // action rebuilds the same text when it runs, so it copies the id as it is at
                    // that moment.
                    val userId: String = "User id: ${PeakVisorApplication.instance.repository.userId}"
                    val copyToClipboard: () -> Unit = {
                        Logger.info(fragmentName, "Copy user id to clipboard")
                        if (this@SettingsFragment.context != null) {
                            // The copy path runs only while the fragment has a context, and
                            // otherwise only a failure toast is shown.
                            val clipboard = this@SettingsFragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val copy = "User id: ${PeakVisorApplication.instance.repository.userId}"
                            val clip = ClipData.newPlainText("User id", copy)
                            clipboard.setPrimaryClip(clip)
                            Toast.makeText(context, R.string.text_copied, Toast.LENGTH_SHORT).show()
                            Logger.info(fragmentName, "Text copied")
                        }
                        else {
                            Toast.makeText(context, R.string.failed_to_copy_to_clipboard, Toast.LENGTH_SHORT).show()
                            Logger.info(fragmentName,"Failed to copy text")
                        }
                    }

                    // The reload action only toggles the drawer through menuViewModel.
                    val reloadData: () -> Unit = { menuViewModel.toggleDrawer() }
                    val sendLogs: () -> Unit = { sendLogReport() }

                    AdvancedSettingsScreen(vm, userId, copyToClipboard, reloadData, sendLogs)
                }
            }
        }
    }

    /**
     * requireContext throws if the fragment is not attached, so this must run only after
     * attachment.
     */
    override fun createScreenViewModel() = AdvancedSettingsViewModel(
            PreferencesProvider.get(requireContext()),
            PeakVisorApplication.instance.repository,
            sharedViewModel
    )
}
