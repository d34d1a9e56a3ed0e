/*
 * Builds the advanced settings screen in Jetpack Compose. A top app bar with a "Send log" menu
 * entry wraps a column holding a scrolling list of preferences, followed by a version line and a
 * tappable user id. The preference rows read and write Compose state objects owned by the view
 * model, so a toggle or a pick changes that state, either directly or through a callback.
 * ListPreference shows the current choice and opens a dialog whose rows write the pick back and
 * close it, while SwitchPreference mirrors one boolean state.
 */
@file:JvmName("AdvancedSettingsScreenKt")

package advancedsettings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.search.AppSurface
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.advancedsettings.AdvancedSettingsViewModel
import app.media.TextUtils
import androidx.compose.runtime.currentComposer
import sidemenu.ScreenWithTopAppBarKt
import app.theme.contentMaxWidth
import app.theme.dialogMaxWidth

/**
 * Holds no state of its own: the user id is only displayed, and every user action leaves the
 * screen through one of the three callbacks.
 */
@Composable
fun AdvancedSettingsScreen(vm: AdvancedSettingsViewModel, userId:String, onUserIdClicked: ()-> Unit, onBackButtonClicked: () -> Unit, onSendLogClicked: () -> Unit) {

    // These entries become the overflow menu of the top bar; choosing the only entry calls
    // onSendLogClicked.
    val menuItems: @Composable ColumnScope.() -> Unit = {
            DropdownMenuItem(
                text = { Text("Send log") },
                onClick = onSendLogClicked
            )
        }
    // Declared as a ColumnScope extension so that `this` can be handed to the list, which needs
    // the scope to call weight.
    val content: @Composable ColumnScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
        AdvancedSettingsScreenList(this, vm)
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Bottom){
            // The application_version resource is formatted with two arguments that are fixed
            // literals in the code, not values read at runtime.
            Text(
                text = stringResource(
                    R.string.application_version,
                    "2.8.71",
                    734
                ), modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(Modifier.height(32.dp))
            Text(text = userId,
                modifier = Modifier.fillMaxWidth().clickable { onUserIdClicked() },
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge)

            // This hint calls the same callback as the user id above it, so tapping either line
            // has the same effect.
            Text(text = "Tap to copy",
                modifier = Modifier.fillMaxWidth().clickable { onUserIdClicked() },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium)

        }
    }
    // The scaffold is the decompiled ScreenWithTopAppBarKt: composer, changed and defaults passed as its
    // Java form takes them (0x4c: trailing icon, its action and scrollable at their defaults).
    @Suppress("UNCHECKED_CAST")
    ScreenWithTopAppBarKt.TopAppBarWithMenu(R.string.settings, R.string.menu, null, null, ac.a_2 { onBackButtonClicked() },
        menuItems as ac.q_2, false, content as ac.q_2, currentComposer as u0.l_2, 0, 0x4c)
}

/**
 * Rows are emitted in a fixed order with a Divider between each pair, and each preference is bound
 * straight to a state object of the view model.
 */
@Composable
private fun AdvancedSettingsScreenList(columnScope: ColumnScope, vm: AdvancedSettingsViewModel) {

    // weight(1f) lets the list take all height the column has left, which pushes the version and
    // user id block to the bottom of the screen.
    LazyColumn(modifier = columnScope.run { Modifier.fillMaxWidth().weight(1f) }) {

        item {
            ListPreference(
                R.string.settings_distance_units_title,
                vm.unitOptions,
                vm.lengthUnit,
            )
        }

        item { Divider() }

        item {
            SwitchPreference(
                R.string.settings_enlarged_labels_title,
                vm.compassEnabled
            )
        }

        item { Divider() }

        item {
            SwitchPreference(
                R.string.settings_thick_silhouettes_title,
                vm.mapEnabled
            )
        }

        item { Divider() }

        item {
            ListPreference(
                R.string.settings_peak_language,
                vm.languageOptions, vm.language
            )
        }

        // The condition is read while the list is built. When it is false, both this switch and
        // the Divider before it are left out, so the dividers stay one per gap.
        if(vm.notificationSourceEnabled.value) {
            item { Divider() }
            item {
                // Unlike the other switches, this one passes its change to the view model method
                // instead of writing the state itself.
                SwitchPreference(
                    R.string.check_in_notifications,
                    vm.checkInNotificationsEnabled,
                    onCheckedChange = { value->
                        vm.updateCheckInNotification(value)
                    }
                )
            }
        }

        item { Divider() }

        item {
            SwitchPreference(
                R.string.winter_mode,
                vm.checkUpdatesEnabled
            )
        }

        item { Divider() }

        item {
            SwitchPreference(
                R.string.settings_use_device_sensors_title,
                vm.notificationsEnabled
            )
        }

    }

}

/**
 * The dialog holds no state of its own: selected and showDialog belong to the ListPreference that
 * opened it, so writing them updates that row's summary and hides the dialog.
 */
@Composable
private fun <T> ListDialogContent(titleRes:Int, items: List<Pair<T, Int>>, selected: MutableState<T>, showDialog: MutableState<Boolean>) {
    Card(
        modifier = Modifier.widthIn(max = dialogMaxWidth),
        shape = MaterialTheme.shapes.medium
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(titleRes),
                fontSize = 18.sp
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Options List
            androidx.compose.foundation.lazy.LazyColumn {
                // In each pair, first is the value that gets stored and second is the string
                // resource shown for it.
                items(items) { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        RadioButton(
                            selected = selected.value == item.first,
                            onClick = {
                                selected.value = item.first
                                showDialog.value = false
                            }
                        )
                        Text(
                            text = TextUtils.capitalize(stringResource(item.second)),
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .clickable {
                                    // Tapping the label does the same as tapping the radio button:
                                    // it stores the value and closes the dialog in one step.
                                    selected.value = item.first
                                    showDialog.value = false
                                }
                        )
                    }
                }
            }

            // Closes the dialog without touching selected, so the previous choice stays.
            TextButton(onClick = { showDialog.value = false }, modifier = Modifier.align(Alignment.End)) {
                Text("Cancel")
            }
        }
    }

}

@Composable
fun <T> ListPreference(titleRes:Int, items: List<Pair<T, Int>>, value: MutableState<T>) {
    // Each ListPreference remembers its own visibility flag across recompositions, so only the
    // tapped row opens a dialog.
    val showDialog = remember { mutableStateOf(false) }

    AppSurface(shape = RectangleShape) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { showDialog.value = true }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(modifier = Modifier.widthIn(max = contentMaxWidth).fillMaxWidth()) {
                Text(text = stringResource(titleRes), modifier = Modifier, fontSize = 18.sp)
                // The summary is looked up by matching the current value against the first item of
                // each pair. If value holds A and items contain (A, res), the capitalized text of
                // res is shown. If no pair matches, the !! throws, so value must always hold one
                // of the listed options.
                Text(
                    text = TextUtils.capitalize(stringResource(items.firstOrNull { it.first == value.value }!!.second)),
                    modifier = Modifier,
                    fontSize = 16.sp
                )
            }
        }
    }

    if (showDialog.value) {
        // A back press or a tap outside the dialog only hides it and leaves the value unchanged.
        Dialog(onDismissRequest = { showDialog.value = false }) {
            ListDialogContent(titleRes, items, value, showDialog)
        }
    }
}

/**
 * Passing enabled = false greys out the switch and blocks toggling.
 */
@Composable
fun SwitchPreference(titleRes: Int, value: State<Boolean>, enabled: Boolean = true, onCheckedChange: ((Boolean) -> Unit)? = null) {

    AppSurface(shape = RectangleShape) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The row is capped at contentMaxWidth and centred by the outer column, so on wide
            // screens the title and switch do not spread to the edges.
            Row(modifier = Modifier.widthIn(max = contentMaxWidth).fillMaxWidth()) {
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                    fontSize = 18.sp
                )

                // checked always comes from value, so when a handler is given, the switch only
                // moves once that handler, or code it calls, updates the state. Otherwise it stays
                // where it was.
                Switch(
                    checked = value.value,
                    onCheckedChange = {
                        if(onCheckedChange != null){
                            onCheckedChange(it)
                        }
                        else
                            // without a handler the state itself is expected to be writable
                            (value as MutableState<Boolean>).value = it
                    },
                    enabled = enabled
                )
            }
        }
    }

}
