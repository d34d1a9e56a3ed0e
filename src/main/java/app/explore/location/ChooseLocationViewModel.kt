package app.explore.location

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.Logger
import app.vicinity.GeoResourcesRepository
import app.viewmodel.Event
import app.viewmodel.SharedViewModel
import app.viewmodel2.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import coordinates.CoordinateParser
import kotlinx.coroutines.launch
import shared.TeleportLocation
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.model.source.network.pojo.SuggestionItem

/**
 * The location chooser's state (ChooseLocationFragment, ScreenChooseLocation.kt): the map's camera
 * target and the one marker of the current choice, placed by a map tap or a search suggestion.
 * Tapping the marker confirms it: the place goes to the selection that setup hands in, with the
 * chooser's action as its kind, and the screen returns to the AR screen.
 */
class ChooseLocationViewModel(repository: GeoResourcesRepository, private val sharedViewModel: SharedViewModel) :
    BaseViewModel(repository) {

    private val tag = ChooseLocationViewModel::class.java.simpleName

    /** Where the camera goes: a point (the zoom is kept) or an area to fit. */
    val cameraTarget = mutableStateOf(CameraTarget(null, null))
    val selectedMarker = mutableStateOf<MapMarker?>(null)

    private var selection: MutableLiveData<Event<TeleportLocation>>? = null
    private var action = 0

    /** The chooser starts at the current location, when one is known. */
    fun setup(selection: MutableLiveData<Event<TeleportLocation>>, action: Int?) {
        this.selection = selection
        this.action = action ?: 0
        sharedViewModel.currentLocation?.let { cameraTarget.value = CameraTarget(LatLng(it.latitude, it.longitude), null) }
    }

    /** A map tap: the marker moves there, named by its coordinates; its altitude is asked of the server. */
    fun setLocation(latitude: Double, longitude: Double) {
        val position = LatLng(latitude, longitude)
        val title = CoordinateParser.instance.formatCoordinates(latitude, longitude, 4)
        selectedMarker.value = MapMarker(position, title, null, 0.0)
        viewModelScope.launch {
            try {
                val response = PeakVisorApplication.instance.networkService!!.getAltitude(latitude, longitude)
                val altitude = response.body()?.altitude ?: return@launch
                // Only while the marker still stands at the point asked for
                if (selectedMarker.value?.position == position) {
                    selectedMarker.value = MapMarker(position, title, null, altitude)
                }
            } catch (e: Exception) {
                Logger.instance.info(tag, "no altitude for $position: $e")
            }
        }
    }

    /**
     * A search suggestion: one with a point gets the marker (its name, its place and its
     * elevation); one with only an area brings the area into view.
     */
    fun onSuggestionSelected(item: SuggestionItem) {
        val point = item.itemLocation?.coordinates
        val area = item.itemBbox?.coordinates?.firstOrNull()
        if (point != null && point.size >= 2) {
            // longitude first
            val position = LatLng(point[1], point[0])
            selectedMarker.value = MapMarker(position, item.name, item.body, item.elevation.toDouble())
            cameraTarget.value = CameraTarget(position, null)
        } else if (!area.isNullOrEmpty()) {
            val bounds = LatLngBounds.builder()
            area.forEach { bounds.include(LatLng(it[1], it[0])) }
            cameraTarget.value = CameraTarget(null, bounds.build())
        } else {
            Logger.instance.info(tag, "suggestion without a place: ${item.body}")
        }
    }

    /** The marker confirmed: the place is handed on and the AR screen shows it. */
    fun confirmLocation(latitude: Double, longitude: Double, altitude: Double) {
        val marker = selectedMarker.value
        selection?.postValue(Event(TeleportLocation(marker?.title, latitude, longitude, altitude, action)))
        navigateToMain()
    }
}
