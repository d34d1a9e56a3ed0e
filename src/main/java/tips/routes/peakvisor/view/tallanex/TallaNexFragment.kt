package tips.routes.peakvisor.view.tallanex

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import app.core.SyncController
import app.viewmodel2.ViewModelFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.Logger
import tallanex.TallaNexScreen
import tallanex.RegionViewModel
import app.map.regions.RegionCallback
import tips.routes.peakvisor.view.custom.map.MapOverlayLayout as RegionMapOverlay
import app.map.regions.RegionMapView
import app.media.SearchViewModel
import theme.ProvideAppTheme
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.network.pojo.SuggestionItem
import tips.routes.peakvisor.view.ViewUtils

class TallaNexFragment : ViewModelFragment<RegionViewModel>(), OnMapReadyCallback {

    private var mapView: MapView? = null
    private var lastLocation: Location? = null

    override fun createScreenViewModel(): RegionViewModel {
        return RegionViewModel(host = sharedViewModel)
    }

    private fun onMapClicked(googleMap: GoogleMap, loc: LatLng) {
        screen!!.requestRegionLoad(loc.latitude, loc.longitude, googleMap.cameraPosition.zoom)
    }

    private fun onMapLongClicked(googleMap: GoogleMap, loc: LatLng) {
        screen!!.requestRegionFind(loc.latitude, loc.longitude, googleMap.cameraPosition.zoom)
    }

    private fun moveToSuggestion(suggestion: SuggestionItem) {
        // Coordinates are stored as [longitude, latitude]
        val geometry = suggestion.itemLocation?.coordinates
        val polygon: Array<Array<DoubleArray>>? = suggestion.itemBbox?.coordinates

        when {
            geometry != null -> {
                screen!!.requestRegionAtPoint(geometry[1], geometry[0], 9f)
            }
            // Only the first ring of the box is used. An empty ring is skipped because
            // LatLngBounds.Builder.build() throws when no point was included.
            polygon != null && polygon.isNotEmpty() && polygon[0].isNotEmpty() -> {
                val builder = LatLngBounds.Builder()
                polygon[0].forEach {
                    // Box points are also [longitude, latitude], so the indices swap when building
                    // a LatLng.
                    builder.include(LatLng(it[1], it[0]))
                }
                val bounds = builder.build()
                // The region lookup uses the centre of the box, not its outline.
                bounds.center.let {
                    screen!!.requestRegionAtPoint(it.latitude, it.longitude, 9f)
                }
            }
            else -> {
                // This also runs when the box exists but is empty.
                Logger.instance.e(Throwable("on suggestion selected. coordinates and polygon id is null ${suggestion.body}"))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val suggestions = mutableStateOf(arrayListOf<Any?>())
        val nothingFound = mutableStateOf(false)
        val error = mutableStateOf(false)
        // toInt() cuts toward zero, so a position of 46.8, -0.5 is passed as 46, 0. Both values
        // are null when there is no last position.
        val searchViewModel = SearchViewModel(suggestions, nothingFound, error, sharedViewModel.currentLocation?.latitude?.toInt(), sharedViewModel.currentLocation?.longitude?.toInt())
        this.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) searchViewModel.cancel()
        })
        val context = requireContext()
        val view = ComposeView(context)
        view.setContent {
            ProvideAppTheme {
                // No MapView exists until the shared model is ready. Until then, the lifecycle
                // calls below find mapView null and do nothing.
                if (screen!!.model.isDataReady) {
                    TallaNexScreen(
                        onMapViewCreated = { googleMapView ->
                            mapView = googleMapView
                            mapView!!.onCreate(savedInstanceState)
                            mapView!!.getMapAsync(this)
                        },
                        onNavigateBack = {
                            controller?.navigateBack()
                        },
                        regionViewModel = screen!!,
                        onQueryChanged = {old, new ->
                            searchViewModel.onQueryChanged(old, new)
                        },
                        suggestions = suggestions,
                        nothingFound = nothingFound,
                        onSuggestionSelected = {
                            moveToSuggestion(it)
                        }
                    )
                    if (error.value) {
                        Toast.makeText(LocalContext.current,
                            R.string.subscription_popup___please_check_your_internet_connection, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        SyncController.downloadingState.observe(this.viewLifecycleOwner) { }
        // Only a message with content opens the delete dialog. Cancel just closes it.
        screen?.selectedPolygonEvent?.observe(this.viewLifecycleOwner) { msg ->
            msg.getContentIfNotHandled()?.let {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.delete_region_dialog_title)
                    .setMessage(R.string.delete_region_dialog_message)
                    .setPositiveButton(R.string.button_delete) { dialog, which ->
                        screen?.deleteRegion(it)
                    }
                    .setNegativeButton(R.string.button_cancel, null)
                    .create()
                    .show()
            }
        }
        return view
    }

    /**
     * MapView needs each host lifecycle event forwarded. Pause and destroy reach the map before
     * super, while start and resume reach it after.
     */
    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This location is captured once and read later in onMapReady.
        lastLocation = sharedViewModel.currentLocation
        screen!!.loadExistingRegions()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        view?.findViewById<RegionMapOverlay>(R.id.compose_map_overlay)?.setupMap(googleMap)
        val context = mapView!!.context
        // Either permission is enough. setMyLocationEnabled throws SecurityException when neither
        // is granted, so the layer stays off in that case.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.setMyLocationEnabled(true)
        }
        googleMap.setOnMapClickListener { loc -> onMapClicked(googleMap, loc) }
        googleMap.setOnMapLongClickListener { loc -> onMapLongClicked(googleMap, loc) }
        googleMap.uiSettings.setZoomControlsEnabled(false)
        // The location dot can be shown while its button stays hidden.
        googleMap.uiSettings.setMyLocationButtonEnabled(false)
        googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN)
        view?.findViewById<RegionMapOverlay>(R.id.compose_map_overlay)?.setOnMarkerClickListener(object : RegionCallback {
            override fun onRegion(id: String) {
                Logger.instance.log("onMarkerClicked")
                screen!!.refreshSelectedPolygon(id)
            }
        })
        // The camera can never zoom out past 9, which matches the zoom used when jumping to a
        // search suggestion.
        googleMap.setMinZoomPreference(9f)
        // A given region id focuses the camera on that region. Only without one does the camera go
        // to the last known location.
        val polygonId = arguments?.getString("region_id")
        if (polygonId != null) {
            screen?.viewModelScope?.launch(Dispatchers.Main) {
                screen?.selectPolygonById(polygonId)
                // When the selected polygon has no items, the camera is left where it is.
                val notifications = screen?.selectedPolygon?.items
                ViewUtils.runOnMainThread {
                    notifications?.let { notifications ->
                        (view?.findViewById<RegionMapView>(R.id.compose_map))?.focusOnGeometry(requireContext(), notifications)
                    }
                }
            }
        } else {
            // The map's minimum zoom is set to 9 above, so this zoom of 7 is raised to 9 when the
            // camera moves.
            lastLocation?.let { loc ->
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(loc.latitude, loc.longitude),
                        7f))
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    companion object
}
