/*
 * Loads each setting from SharedPreferences into a Compose state holder once at construction, then
 * writes later changes back through one snapshotFlow per setting, each launched in viewModelScope.
 * Every dependency is nullable: with no preferences the states keep their fallbacks and every
 * write is skipped. notificationSourceEnabled has no write-back flow; it follows the low-RAM flag
 * in DeviceMemory, and updateCheckInNotification handles its key directly. proActive follows
 * whether the trail DAO reports a user.
 */
package tips.routes.peakvisor.view.advancedsettings

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.viewmodel.SharedViewModel
import app.viewmodel2.BaseViewModel
import app.vicinity.DeviceMemory
import app.vicinity.GeoResourcesRepository
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R

class AdvancedSettingsViewModel(
    private val preferences: SharedPreferences? = null,
    geoResourcesRepository: GeoResourcesRepository? = null,
    private val updateChecker: SharedViewModel? = null
) : BaseViewModel(geoResourcesRepository) {

    /**
     * Starts true and only turns false once the user LiveData emits null.
     */
    val proActive = mutableStateOf(true)

    /**
     * The first element of each pair is the code stored in language.value; the second is the label
     * resource.
     */
    val languageOptions = listOf(
        Pair("system", R.string.settings_lang_system),
        Pair("en", R.string.settings_lang_english),
        Pair("it", R.string.settings_lang_italian),
        Pair("fr", R.string.settings_lang_french),
        Pair("es", R.string.settings_lang_spanish),
        Pair("pt", R.string.settings_lang_portuguese),
        Pair("de", R.string.settings_lang_german),
        Pair("ru", R.string.settings_lang_russian),
        Pair("ja", R.string.settings_lang_japanese),
        Pair("zh", R.string.settings_lang_chinese),
        Pair("ko", R.string.settings_lang_korean)
    )

    /**
     * The codes are strings because they are saved with putString; "1" is also the fallback used
     * in init.
     */
    val unitOptions = listOf(
        Pair("1", R.string.settings_units_of_length_auto),
        Pair("2", R.string.settings_kilometers),
        Pair("3", R.string.settings_miles)
    )

    // Persisted preferences
    val lengthUnit = mutableStateOf("1")
    val language = mutableStateOf("system")
    val notificationsEnabled = mutableStateOf(false)
    val checkUpdatesEnabled = mutableStateOf(false)

    // Persisted toggles
    val notificationSourceEnabled = mutableStateOf(false)
    val mapEnabled = mutableStateOf(false)
    val compassEnabled = mutableStateOf(false)

    /**
     * The check-in notifications setting the switch shows, as MainActivity mirrors it.
     */
    val checkInNotificationsEnabled = DeviceMemory.checkInNotificationsEnabled

    init {
        lengthUnit.value =
            preferences?.getString(SettingsFragment.lengthUnitKey, "1")
                ?: "1"
        language.value = preferences?.getString(
            SettingsFragment.languageKey,
            "system"
        )
            ?: "system"
        // Notifications fall back to true both when the key is absent and when preferences is
        // null.
        notificationsEnabled.value = preferences?.getBoolean(SettingsFragment.notificationsKey, true) ?: true
        // Comparing with true turns a null preferences into false.
        checkUpdatesEnabled.value = preferences?.getBoolean(SettingsFragment.checkUpdatesKey, false) == true

        notificationSourceEnabled.value = preferences?.getBoolean(SettingsFragment.notificationSourceEnabledKey, false) ?: false
        mapEnabled.value = preferences?.getBoolean(SettingsFragment.mapEnabledKey, false) ?: false
        compassEnabled.value = preferences?.getBoolean(SettingsFragment.compassEnabledKey, false) ?: false

        // snapshotFlow emits the current value first, so each of these collectors writes the
        // just-loaded value back once, then again on each change that differs from the previous
        // value.
        snapshotFlow { lengthUnit.value }
            .onEach { value -> preferences?.edit()?.putString(SettingsFragment.lengthUnitKey, value)?.apply() }
            .launchIn(viewModelScope)

        snapshotFlow { language.value }
            .onEach { value -> preferences?.edit()?.putString(SettingsFragment.languageKey, value)?.apply() }
            .launchIn(viewModelScope)

        snapshotFlow { notificationsEnabled.value }
            .onEach { value -> preferences?.edit()?.putBoolean(SettingsFragment.notificationsKey, value)?.apply() }
            .launchIn(viewModelScope)

        snapshotFlow { checkUpdatesEnabled.value }
            .onEach { value -> preferences?.edit()?.putBoolean(SettingsFragment.checkUpdatesKey, value)?.apply() }
            .launchIn(viewModelScope)

        // Overwrites the notificationSourceEnabled value loaded from preferences whenever the
        // value read from DeviceMemory.getLowRamFlag() changes.
        snapshotFlow {
            DeviceMemory.getLowRamFlag().value
        }.onEach {
            Logger.log("update check in notification source $it")

            notificationSourceEnabled.value = it
        }.launchIn(viewModelScope)

        snapshotFlow { mapEnabled.value }
            .onEach { value -> preferences?.edit()?.putBoolean(SettingsFragment.mapEnabledKey, value)?.apply() }
            .launchIn(viewModelScope)

        snapshotFlow { compassEnabled.value }
            .onEach { value -> preferences?.edit()?.putBoolean(SettingsFragment.compassEnabledKey, value)?.apply() }
            .launchIn(viewModelScope)

        // collectLatest keeps proActive tied to the latest user emission, so a null row flips it
        // to false and a later non-null row flips it back.
        viewModelScope.launch(Dispatchers.Main) {
            val user = PeakVisorApplication.instance.trailDao.getUserLiveData().asFlow()
            user.collectLatest { user ->

                proActive.value = (user != null)
            }
        }
    }

    /**
     * Nothing is released here; the collectors above stop when viewModelScope is cancelled.
     */
    override fun onViewDestroy() {
    }

    /**
     * Enabling writes nothing here and only calls notifyMapReady on the SharedViewModel; disabling
     * stores false under the notification source key. Neither branch changes the
     * notificationSourceEnabled state.
     */
    fun updateCheckInNotification(enabled:Boolean) {
        Logger.log("update check in notification $enabled")
        if (enabled) {
            updateChecker?.notifyMapReady()
        } else
            preferences?.edit()?.putBoolean(
                SettingsFragment.notificationSourceEnabledKey,
                false
            )?.apply()
    }

}
