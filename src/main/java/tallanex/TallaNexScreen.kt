/*
 * Reads four LiveData streams of RegionViewModel as Compose state. Each emission recomposes the
 * screen, and the AndroidView's update block pushes polygons, partial fills and the marker into
 * the map views. The search text lives only in this composable. Each edit is reported to the
 * caller, which fills suggestions and nothingFound. Picking a suggestion clears the list and hands
 * the item back. The progress bar reads the view model's isDeleting and progress states directly.
 */
package tallanex

import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.map.regions.RegionMapView
import livedata.observeAsState
import com.google.android.gms.maps.MapView
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.network.pojo.SuggestionItem
import tips.routes.peakvisor.view.custom.map.MapOverlayLayout

/**
 * The map coverage screen: a place search above the regions map (RegionMapView, id compose_map, with its marker
 * overlay, id compose_map_overlay, that TallaNexFragment sets up once the map is ready), and the selected region's
 * name, size, download settings button and deletion progress below it. The map shows the view model's region polygons, the downloading ones
 * filled as far as their progress, and the selected region's marker.
 */
@Composable
fun TallaNexScreen(
    onMapViewCreated: (MapView) -> Unit,
    onNavigateBack: () -> Unit,
    regionViewModel: RegionViewModel,
    onQueryChanged: (String, String) -> Unit,
    suggestions: MutableState<ArrayList<Any?>>,
    nothingFound: MutableState<Boolean>,
    onSuggestionSelected: (SuggestionItem) -> Unit,
) {
    // Each value is null until its LiveData first emits. The map and the bottom row receive it as
    // is.
    val polygons = regionViewModel.polygons.observeAsState().value
    val partialGeometries = regionViewModel.partialGeometries.observeAsState().value
    val selected = regionViewModel.selectedPolygonData.observeAsState().value
    val volume = regionViewModel.volumeNames.observeAsState().value
    // Held with remember, so the text survives recomposition but not the composable leaving the
    // composition.
    var query by remember { mutableStateOf("") }

    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(stringResource(R.string.menu_map_coverage), style = MaterialTheme.typography.titleLarge)
        }
        // onValueChange passes the old text and then the new one to onQueryChanged before storing
        // the new text.
        OutlinedTextField(
            value = query,
            onValueChange = {
                onQueryChanged(query, it)
                query = it
            },
            placeholder = { Text(stringResource(R.string.search_region)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        )
        // filterIsInstance drops the null and non-SuggestionItem entries that the untyped list may
        // hold.
        for (suggestion in suggestions.value.filterIsInstance<SuggestionItem>()) {
            Text(
                suggestion.name ?: "",
                Modifier.fillMaxWidth().clickable {
                    // Setting query directly does not go through onValueChange, so choosing a
                    // suggestion starts no new search. Emptying the list hides every row before
                    // the callback runs.
                    query = suggestion.name ?: ""
                    suggestions.value = arrayListOf()
                    onSuggestionSelected(suggestion)
                }.padding(12.dp),
            )
        }
        if (nothingFound.value) {
            Text(stringResource(R.string.nothing_found), Modifier.padding(12.dp))
        }
        // weight(1f) gives the map all the height left after the header, search field, suggestions
        // and bottom rows.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // factory builds the views once and hands the map to onMapViewCreated. update runs
            // again on every recomposition with the latest values. Its findViewById calls rely on
            // the two ids set here, and the !! throws if either view is missing.
            AndroidView(
                factory = { context ->
                    val map = RegionMapView(context).apply { id = R.id.compose_map }
                    onMapViewCreated(map)
                    FrameLayout(context).apply {
                        addView(map)
                        // Added after the map, so the overlay draws on top of it.
                        addView(MapOverlayLayout(context, null).apply { id = R.id.compose_map_overlay })
                    }
                },
                update = { layout ->
                    val map = layout.findViewById<RegionMapView>(R.id.compose_map)!!
                    map.updatePolygons(polygons)
                    map.setFilledPolygons(partialGeometries)
                    layout.findViewById<MapOverlayLayout>(R.id.compose_map_overlay)!!.setMarker(selected)
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
        // With no selected polygon data the name, size and settings row is left out.
        if (selected != null) {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(regionViewModel.regionName.value ?: "", style = MaterialTheme.typography.titleMedium)
                    Text(volume ?: "")
                }
                // the region's download settings: MainActivity shows its dialog for SharedViewModel.downloadRegion
                IconButton(onClick = { regionViewModel.updateSelectedRegion() }) {
                    Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings))
                }
            }
        }
        if (regionViewModel.isDeleting.value) {
            // The progress lambda reads the state when drawing, so progress changes redraw the bar
            // without rebuilding the column.
            LinearProgressIndicator(progress = { regionViewModel.progress.value }, modifier = Modifier.fillMaxWidth())
        }
    }
}
