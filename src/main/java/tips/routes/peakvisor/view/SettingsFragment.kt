/*
 * Shows the settings screen: a Compose SettingsScreen inside a classic layout, with version and
 * user id labels and a menu entry that sends a debug log. onCreateView inflates pref_screen, binds
 * its ComposeView to a SettingsViewModel backed by the application's settings, and wires both user
 * id views to one clipboard handler. The companion resolves its preference keys through the
 * application instance, so that instance must exist before this class is first used.
 */
package tips.routes.peakvisor.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.compose.ui.platform.ComposeView

import com.google.firebase.crashlytics.FirebaseCrashlytics

import logging.Logger

import reporting.DebugLog

import screens.SettingsScreen

import theme.AppTheme

import viewmodels.SettingsViewModel

import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R

class SettingsFragment : BaseFragment(titleId = R.string.settings) {
    private val tag = SettingsFragment::class.java.simpleName

    companion object {
        /**
         * Each key is resolved once, on first access to the companion, from string resources
         * through the application instance.
         */
        private val useGyroKey = PeakVisorApplication.instance.getString(R.string.settings_key_use_gyro)
        val distanceUnitsKey = PeakVisorApplication.instance.getString(R.string.settings_key_distance_units)
        val enlargedLabelsKey = PeakVisorApplication.instance.getString(R.string.settings_key_enlarged_labels)
        val mountainLanguageKey = PeakVisorApplication.instance.getString(R.string.settings_key_mountain_language)
        val thickSilhouettesKey = PeakVisorApplication.instance.getString(R.string.settings_key_thick_silhouettes)
        private val keepSilhouettesInPhotoKey = PeakVisorApplication.instance.getString(R.string.settings_key_keep_silhouettes_in_photo)
        val checkInNotificationsKey = PeakVisorApplication.instance.getString(R.string.settings_key_check_in_notifications)
        val winterModeKey = PeakVisorApplication.instance.getString(R.string.settings_key_winter_mode)
        val useSensorsKey = PeakVisorApplication.instance.getString(R.string.settings_key_use_sensors)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_drop_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes the send_log item. It records a Throwable carrying the panorama manager's
        // current state, then asks Crashlytics to upload reports still queued on the device. It
        // returns true so no other handler sees the item, and every other item goes to the base
        // class.
        if (item.itemId == R.id.send_log) {
            DebugLog.e(Throwable("log from user"), "Panorama manager state " + PeakVisorApplication.instance.panoramaManager.state)

            FirebaseCrashlytics.getInstance().sendUnsentReports()
            Toast.makeText(D(), "Log has been sent. Thank you", Toast.LENGTH_SHORT).show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.pref_screen, container, false)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        // The SettingsViewModel is built inside the content lambda, wrapped by AppTheme, and uses
        // the application-wide settings object.
        composeView.setContent(
            content = {
                AppTheme {
                    SettingsScreen(
                        SettingsViewModel(
                            q3.b_2.a(H1()),
                            PeakVisorApplication.instance.settings,
                            d2()
                        )
                    )
                }
            }
        )
        // The version string resource is formatted with a version name and a build number passed
        // as its two arguments.
        view.findViewById<TextView>(R.id.version_text)
            .text = getString(R.string.application_version, "2.8.35", 565)

        view.findViewById<TextView>(R.id.user_id_text).apply {
            text = "User id: " + PeakVisorApplication.instance.settings.userId
        }

        // One handler serves both the user id label and its tap-to-copy hint, and it copies the
        // same "User id: ..." text that the label shows. When x() returns null, nothing is copied
        // and a failure toast is shown instead.
        val copyUserId = { view: View ->
            Logger.log(tag, "Copy user id to clipboard")
            if (x() != null) {
                val cm = x()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("User id", "User id: " + PeakVisorApplication.instance.settings.userId))
                Toast.makeText(D(), R.string.text_copied, Toast.LENGTH_SHORT).show()
                Logger.log(tag, "Text copied")
            } else {
                Toast.makeText(D(), R.string.failed_to_copy_to_clipboard, Toast.LENGTH_SHORT).show()
                Logger.log(tag, "Failed to copy text")
            }
        }

        view.findViewById<TextView>(R.id.user_id_text).setOnClickListener(copyUserId)
        view.findViewById<TextView>(R.id.user_id_tap_to_copy).setOnClickListener(copyUserId)

        return view
    }
}
