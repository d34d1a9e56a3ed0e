package settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.MutableLiveData
import tallanex.MapsDownloadViewModel
import tips.routes.peakvisor.R

/**
 * The download settings of a region in a dialog (the decompiled DownloadSettingsDialogKt, out of
 * the build, is its full form): the HD maps and hiking trails switches, terrain and satellite
 * (enabled while HD maps are on) when showExtras is set, and the wifi-only switch. Each switch
 * posts to the repository flag the view model exposes.
 */
@Composable
fun DownloadSettingsDialog(vm: MapsDownloadViewModel, showExtras: Boolean, onDismissRequest: () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = MaterialTheme.shapes.medium) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(vm.region?.name ?: "", style = MaterialTheme.typography.titleLarge)
                if (showExtras) {
                    val hdMaps = SettingSwitch(R.string.download_settings_hd_maps, vm.wifiOnlyFlag, true)
                    SettingSwitch(R.string.download_settings_hiking_trails, vm.notificationFlag, true)
                    SettingSwitch(R.string.download_settings_terrain_types, vm.autoUpdateFlag, hdMaps)
                    SettingSwitch(R.string.satellite, vm.backgroundFlag, hdMaps)
                }
                SettingSwitch(R.string.wifi_only_downloads, vm.lowBatteryFlag, true)
                TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.close)) }
            }
        }
    }
}

/** One switch row; returns whether it is on. */
@Composable
private fun SettingSwitch(titleRes: Int, flag: MutableLiveData<Boolean>?, enabled: Boolean): Boolean {
    var checked by remember(flag) { mutableStateOf(flag?.value ?: false) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(titleRes), modifier = Modifier.weight(1f))
        Switch(checked = checked, enabled = enabled, onCheckedChange = {
            checked = it
            flag?.postValue(it)
        })
    }
    return checked
}
