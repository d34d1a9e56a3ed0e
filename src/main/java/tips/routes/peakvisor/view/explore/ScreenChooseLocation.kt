/*
 * Builds a location picker: a Google map with a search field and suggestions over it, a marker for
 * the chosen point, and an optional coordinates-and-altitude dialog. ChooseLocationScreen wires
 * view model actions and state into ChooseLocationScreenContent. A map tap selects a point through
 * setLocation, and a suggestion tap goes to onSuggestionSelected. Tapping the marker confirms the
 * point, or opens the dialog first when hasSpecialCharacters is true. The view model's camera
 * target drives camera moves through an effect that waits for the map to load. SelectedLocation
 * draws the bubble used as the marker's icon.
 */
@file:JvmName("ChooseLocationScreenKt")

package app.explore.location

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import app.ar.DialogsKt
import app.search.SearchField
import androidx.compose.runtime.currentComposer
import shapes.ArrowDirection
import shapes.BubbleShape
import sidemenu.ScreenWithTopAppBarKt
import app.theme.ExtendedTheme
import app.theme.ThemeSizes
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.network.pojo.SuggestionItem
import units.UnitConverter

/**
 * Reads the view model's current camera target and marker as plain values on each composition and
 * passes them down. A map tap only proposes a point; confirmLocation is reached only through the
 * marker, directly or via the dialog.
 */
@Composable
fun ChooseLocationScreen(
    onSearchTextChanged: (String, String) -> Unit,
    suggestions: MutableState<List<SuggestionItem>?>,
    nothingFound: MutableState<Boolean>,
    onMenuButtonClicked: () -> Unit,
    viewModel: ChooseLocationViewModel,
    hasSpecialCharacters: Boolean,
) {
    ChooseLocationScreenContent(
        onSearchTextChanged = onSearchTextChanged,
        suggestions = suggestions,
        nothingFound = nothingFound,
        onSuggestionClick = { viewModel.onSuggestionSelected(it) },
        onLatLngSelected = { viewModel.setLocation(it.latitude, it.longitude) },
        onMenuButtonClicked = onMenuButtonClicked,
        cameraPosition = viewModel.cameraTarget.value,
        marker = viewModel.selectedMarker.value,
        hasSpecialCharacters = hasSpecialCharacters,
        onMapClick = { latitude, longitude, altitude ->
            viewModel.confirmLocation(latitude, longitude, altitude)
        },
    )
}

@Composable
private fun ChooseLocationScreenContent(
    onSearchTextChanged: (String, String) -> Unit,
    suggestions: MutableState<List<SuggestionItem>?>,
    nothingFound: MutableState<Boolean>,
    onSuggestionClick: (SuggestionItem) -> Unit,
    onLatLngSelected: (LatLng) -> Unit,
    onMenuButtonClicked: () -> Unit,
    cameraPosition: CameraTarget,
    marker: MapMarker?,
    hasSpecialCharacters: Boolean,
    onMapClick: (Double, Double, Double) -> Unit,
) {
    // Survives recomposition. It is set by a marker tap when hasSpecialCharacters is true, and
    // cleared by the dialog's dismiss and confirm callbacks.
    var showAltitudeDialog by remember { mutableStateOf(false) }
    // Used as the body of the top app bar scaffold below, which invokes it inside its own column.
    val content: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // The initializer runs only when the state is first created, so later targets reach
            // the camera through the effect below. A null position starts the map at 0,0 with zoom
            // 10.
            val mapState = rememberCameraPositionState {
                position = CameraPosition.fromLatLngZoom(cameraPosition.position ?: LatLng(0.0, 0.0), 10.0f)
            }
            // newLatLngBounds takes padding in pixels, so 16dp is converted with the current
            // density; at density 2.0 this gives 32 pixels.
            val cameraPadding = with(LocalDensity.current) { 16.dp.toPx() }
            var mapLoaded by remember { mutableStateOf(false) }
            // Target the effect has already moved the camera to
            var cameraPositionState: CameraTarget? = null
            // Keyed on both the target and the load flag. A target that arrives before the map
            // loads is skipped, then applied when onMapLoaded flips mapLoaded and restarts the
            // effect.
            LaunchedEffect(cameraPosition, mapLoaded) {
                if (cameraPosition == cameraPositionState || !mapLoaded) return@LaunchedEffect

                // Pans to the point but keeps the current zoom; animate suspends until the
                // animation finishes, so the bounds step waits for it.
                cameraPosition.position?.let {
                    mapState.animate(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.fromLatLngZoom(
                                it,
                                mapState.position.zoom
                            )
                        )
                    )
                }

                cameraPositionState = cameraPosition

                // Runs after the pan and jumps without animation, so when a target has both a
                // position and bounds, the bounds framing is what remains.
                cameraPosition.bounds?.let {
                    mapState.move(CameraUpdateFactory.newLatLngBounds(it, cameraPadding.toInt()))
                }
            }

            // The 128dp top content padding shifts the camera's centre and bounds fitting below
            // the search column drawn over the map.
            GoogleMap(
                modifier = Modifier
                    .fillMaxSize(),
                cameraPositionState = mapState,
                properties = MapProperties(isMyLocationEnabled = true),
                onMapClick = { onLatLngSelected(it) },
                onMapLoaded = { mapLoaded = true },
                contentPadding = PaddingValues(top = 128.dp),
            ) {
                // Only one marker is drawn. A null title or text is shown as an empty string, and
                // SelectedLocation then hides that line.
                if (marker != null) {
                    MarkerComposable(
                        marker.text ?: "",
                        marker.title ?: "",
                        state = MarkerState(position = marker.position),
                        onClick = {
                            if (hasSpecialCharacters) {
                                showAltitudeDialog = true
                            } else {
                                onMapClick(marker.position.latitude, marker.position.longitude, marker.altitude)
                            }
                            true
                        },
                    ) {
                        SelectedLocation(
                            title = marker.title ?: "",
                            subtitle = marker.text ?: ""
                        )
                    }
                }
            }

            // The dialog shows only while the flag is set and a marker exists; if the marker
            // becomes null, the dialog disappears but the flag stays set.
            if (showAltitudeDialog && marker != null) {
                val latitude = marker.position.latitude
                val longitude = marker.position.longitude
                // Altitude shown in the dialog depends on the user's unit setting
                val altitude = if (!PeakVisorApplication.instance.repository.usesMetricUnits()) {
                    // The stored altitude is converted for display only when the repository
                    // reports non-metric units.
                    UnitConverter.toDisplayUnits(marker.altitude)
                } else {
                    marker.altitude
                }
                // The dialog receives this value inverted, as a metric flag.
                val imperialUnits = !PeakVisorApplication.instance.repository.usesMetricUnits()
                // onConfirm passes the entered altitude through fromDisplayUnits before
                // confirming, then closes the dialog.
                // the dialog is ar/DialogsKt's coordinates and altitude dialog (its place name left at its default)
                DialogsKt.InputCoordinatesDialog(0, latitude, longitude, altitude, !imperialUnits,
                    { showAltitudeDialog = false },
                    { confirmedLatitude: Any?, confirmedLongitude: Any?, confirmedAltitude: Any? ->
                        onMapClick(confirmedLatitude as Double, confirmedLongitude as Double, UnitConverter.fromDisplayUnits(confirmedAltitude as Double))
                        showAltitudeDialog = false
                    }, currentComposer as u0.Composer, 0, 1)
            }

            // Declared after the map inside the same Box, so the search column draws on top of the
            // map.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The search field receives the caller's suggestion and nothing-found states
                // directly. Typed text and picked suggestions flow back up through the two
                // callbacks.
                SearchField.SearchField(
                    R.string.search_destination,
                    suggestions as runtime.MutableState,
                    nothingFound as runtime.MutableState,
                    onSearchTextChanged as function.Function2,
                    onSuggestionClick as function.ProgressListener, currentComposer as runtime.Composer, 0, 0
                )
                // A decorative pin badge under the search field, with no click handler and no
                // content description.
                Surface(
                    shape = RoundedCornerShape(50),
                    contentColor = MaterialTheme.colorScheme.primary,
                ) {
                    Icon(
                        imageVector = Icons.Default.Place,
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp)
                    )
                }
            }
        }
    }
    // Wraps the screen in the app's top app bar with a menu title, forwarding menu taps to
    // onMenuButtonClicked and using content as the body.
    @Suppress("UNCHECKED_CAST")
    ScreenWithTopAppBarKt.TopAppBarWithMenu(null, R.string.menu, null, null, ac.a_2 { onMenuButtonClicked() },
        null, false, content as ac.q_2, currentComposer as u0.l_2, 0, 0x6c)
}

/**
 * Draws a card with a downward-pointing bubble arrow, holding the title in bold, the subtitle, and
 * an arrow badge. A line whose text is empty is omitted, so with both empty only the badge
 * remains.
 */
@Composable
fun SelectedLocation(title: String, subtitle: String) {
    Box(
        modifier = Modifier.padding(bottom = 10.dp),
    ) {
        Surface(
            shape = BubbleShape(ThemeSizes.cornerRadius().dp, arrowDirection = ArrowDirection.BOTTOM),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) {
                    if (title.isNotEmpty()) {
                        Text(text = title, fontWeight = FontWeight.Bold)
                    }
                    if (subtitle.isNotEmpty()) {
                        Text(text = subtitle)
                    }
                }
                // The badge background comes from the extended theme's primary colour, while its
                // icon uses the Material scheme's onPrimary.
                Surface(
                    color = Color(ExtendedTheme.INSTANCE.getColors(currentComposer as u0.Composer, 0).primary.toULong()),
                    contentColor = MaterialTheme.colorScheme.onPrimary,
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp)
                    )
                }
            }
        }
    }
}
