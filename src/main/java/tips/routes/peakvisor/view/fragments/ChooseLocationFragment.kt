/*
 * Lets the user pick a map location: v sets up the map, and a map tap or a chosen search
 * suggestion places or moves a single marker, and tapping that marker commits the point.
 * Committing posts a SelectedLocation event to the main view model, saves the point to preferences
 * and calls the navigator's onLocationChosen, and the saved point becomes the starting camera
 * position the next time the view is created. Marker labels start as plain coordinates; for map
 * taps they are replaced with coordinates plus elevation once the altitude lookup answers,
 * provided the marker has not moved meanwhile.
 */
package tips.routes.peakvisor.view.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.a_2
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import d7.b_2
import d7.c_2
import d7.e_2
import f7.i_2
import f7.j_2
import util.CoordinateFormat
import util.ElevationFormatter
import util.Logger
import navigation.MainNavigator
import java.util.Arrays
import kotlin.math.absoluteValue
import logging.DebugLog
import maps.ChooseLocationMode
import maps.LocationInfoWindowAdapter
import search.SearchListener
import search.SearchViewLayout
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.SuggestionItem
import tips.routes.peakvisor.view.BaseFragment
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.view.custom.searchview.FloatingSearchView
import viewmodel.Event
import viewmodel.SelectedLocation

/**
 * Implements e_2 so that onViewCreated can hand this fragment to the map view's a(); v is its
 * override and receives the c_2.
 */
class ChooseLocationFragment : BaseFragment(), e_2 {

    private val logTag = ChooseLocationFragment::class.java.simpleName
    /**
     * Null until v runs; placeMarker and the suggestion handler skip all map work while it is
     * null.
     */
    private var googleMap: c_2? = null
    /**
     * The one marker reused for every placement: the first placeMarker call creates it, and later
     * calls move it with f instead of adding another.
     */
    private var marker: i_2? = null
    /**
     * Null when B() returns null, in which case selectLocation falls back to
     * ChooseLocationMode.defaultMode(); it also decides whether the back button shows and what it
     * does.
     */
    private var mode: Int? = null
    /**
     * Set only when a suggestion with a point is chosen, and map taps never clear it, so a later
     * tap still submits the last suggestion's name.
     */
    private var searchName = ""
    /**
     * Camera start point, assigned in onViewCreated and read once in v.
     */
    private var lastLocation: Location? = null

    /**
     * Resolved on first access, normally the first selectLocation, and cached after that.
     */
    protected val mainActivityProvider: MainNavigator? by lazy { (F1() as MainActivity).navigator() }

    private fun handleMapClick(latLng: LatLng) {
        // A tap passes a null title, so placeMarker labels with coordinates and starts an altitude
        // lookup.
        placeMarker(latLng.latitude, latLng.longitude, null, 0)
    }

    private fun handleMarkerSelected(selectedMarker: i_2) {
        // Tapping the marker commits its current position, which is the last point placeMarker
        // moved it to.
        selectLocation(selectedMarker.a())
    }

    private fun selectLocation(lng: LatLng) {
        // Wraps the choice in an Event and hands it to n on chosenLocation(); searchName may be
        // empty if no suggestion was picked.
        mainViewModel().chosenLocation().n(
                Event(
                        SelectedLocation(
                                searchName,
                                lng.latitude,
                                lng.longitude,
                                mode ?: ChooseLocationMode.defaultMode()
                        )
                )
        )

        // Persisting the point lets the next onViewCreated start the camera here instead of at the
        // view model's default location.
        val location = Location("")
        location.latitude = lng.latitude
        location.longitude = lng.longitude
        PeakVisorApplication.instance().preferences().saveLocation(location)

        val main = mainActivityProvider

        // Nothing happens here if the navigator is null.
        main?.onLocationChosen()

    }

    @SuppressLint("CheckResult")
    private fun placeMarker(latitude: Double, longitude: Double, title: String?, elevation: Int) {
        // When either check fails, the marker is left as it is and a throwable is only logged, not
        // thrown.
        if (u0() && o0()) {
            googleMap?.let { googleMap ->
                val p = LatLng(
                        latitude,
                        longitude
                )
                googleMap.k(
                        b_2.a(
                                p
                        )
                )
                // The first placement creates the marker from a j_2 positioned at p, and later
                // placements reposition it.
                if (marker == null) {
                    marker = googleMap.b(
                            j_2().U(
                                    p
                            )
                    )
                } else {
                    marker!!.f(
                            p
                    )
                }

                // Only untitled placements, which come from map taps, look up altitude;
                // suggestions supply their own title.
                if (null == title) {

                    // The request is asynchronous. The coordinate-only label set below shows until
                    // the response arrives, and it stays if the lookup fails, because errors only
                    // go to ThrowableLogger.
                    PeakVisorApplication.instance().networkService()!!.getAltitude(
                            latitude,
                            longitude
                    )
                            .l(cb.a_2.b())
                            .g(ja.a_2.a())
                            .j({ response ->
                                // Only label the marker if it still stands at the requested point
                                if ((marker!!.a().latitude - p.latitude).absoluteValue == 0.0) {
                                    // Example: tap A, then quickly tap B; A's response finds the
                                    // marker at B and is ignored, while B's response relabels it.
                                    if ((marker!!.a().longitude - p.longitude).absoluteValue == 0.0) {
                                        // Elevation is appended only above 1.0, so a response of
                                        // 0.5 leaves the third part empty.
                                        marker!!.g(
                                                String.format(
                                                        "%s %s %s",
                                                        CoordinateFormat.formatLatitude(
                                                                p.latitude,
                                                                4,
                                                                0
                                                        ),
                                                        CoordinateFormat.formatLongitude(
                                                                p.longitude,
                                                                4,
                                                                0
                                                        ),
                                                        if (response.altitude > 1.0) ", " + ElevationFormatter.formatElevation(
                                                                response.altitude,
                                                                false
                                                        ) else ""
                                                )
                                        )
                                        marker!!.i()
                                    }
                                }
                            }, { ThrowableLogger.logError(it) })
                    // Placeholder label written at once, with an empty third slot where the
                    // elevation will later go.
                    marker!!.g(
                            String.format(
                                    "%s %s %s",
                                    CoordinateFormat.formatLatitude(p.latitude, 4, 0),
                                    CoordinateFormat.formatLongitude(
                                            p.longitude,
                                            4,
                                            0
                                    ),
                                    ""
                            )
                    )
                } else {
                    // Suggestions pass their body text as the title, and it is shown without
                    // coordinates.
                    marker!!.g(
                            title
                    )
                }
                marker!!.i()
            }
        } else {
            DebugLog.logException(
                    Throwable(
                            "fragment is not added or resumed"
                    )
            )
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // getInt returns 0 when the key is missing from a non-null bundle, so mode is then 0
        // rather than null.
        mode = B()?.getInt(
                ChooseLocationMode.modeKey()
        )
        return inflater.inflate(
                R.layout.fragment_choose_location,
                container,
                false
        )
    }

    /**
     * Calls the map view's e() before super, whereas Y0, a1 and b1 call super first.
     */
    override fun T0() {
        i0()?.findViewById<MapView>(R.id.map)?.e()
        super.T0()
    }

    override fun Y0() {
        super.Y0()
        i0()?.findViewById<MapView>(R.id.map)?.f()
    }

    override fun a1() {
        super.a1()
        i0()?.findViewById<MapView>(R.id.map)?.g()
    }

    override fun b1() {
        super.b1()
        i0()?.findViewById<MapView>(R.id.map)?.h()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
                view,
                savedInstanceState
        )
        // Assigned before the map view is handed this fragment, because v reads it to position the
        // camera.
        lastLocation = PeakVisorApplication.instance().preferences().savedLocation() ?: mainViewModel().defaultLocation()
        view.findViewById<MapView>(R.id.map)?.b(
                savedInstanceState
        )
        view.findViewById<MapView>(R.id.map)?.a(
                this
        )
        val searchView = view.findViewById<FloatingSearchView>(R.id.floating_search_view)
        // The back button shows only in back mode, but the listener also handles other modes by
        // returning to the main screen.
        searchView.showBackButton = mode == ChooseLocationMode.backMode()
        searchView.setOnBackButtonClickedListener {
            when (mode) {
                ChooseLocationMode.backMode() -> {
                    x()?.onBackPressed()
                }
                else -> (x() as MainActivity).showMainScreen()
            }
        }
        val insets = mainViewModel().searchInsets()
        // If searchInsets() is null, both margins are passed as null.
        SearchViewLayout.applyInsets(
                searchView,
                false,
                insets?.top()?.toInt(),
                insets?.bottom()?.toInt()
        )
        searchView.setOnSearchListener(object : SearchListener {
            override fun onSearchAction(query: String) {
            }

            override fun onSuggestionSelected(searchSuggestion: SuggestionItem) {
                // Each coordinate pair is read with index 1 as latitude and index 0 as longitude,
                // so [7.65, 45.97] places the marker at latitude 45.97, longitude 7.65.
                val point = searchSuggestion.itemLocation?.coordinates
                val bbox = searchSuggestion.itemBbox?.coordinates
                point?.let {
                    placeMarker(
                            it[1],
                            it[0],
                            searchSuggestion.body,
                            searchSuggestion.elevation
                    )

                    searchName = searchSuggestion.name ?: ""
                } ?: run {
                    // Without a point, the camera frames the first ring of the bounding box
                    // instead; no marker is placed and searchName keeps its old value.
                    if (null != bbox && bbox.isNotEmpty() && bbox[0].isNotEmpty()) {
                        val points = bbox[0].map { LatLng(it[1], it[0]) }.toMutableList()
                        // If D() or googleMap is null, the selection does nothing.
                        D()?.let { context ->
                            googleMap?.let {
                                moveCamera(
                                        context,
                                        it,
                                        points
                                )
                            }
                        }
                    } else {
                        DebugLog.logException(Throwable("on suggestion selected. coordinates and polygon id is null " + searchSuggestion.body))
                    }
                }
            }
        })

        mainViewModel().topMargin().observe(j0(), MarginObserver(view))

    }

    override fun onLowMemory() {
        super.onLowMemory()
        i0()?.findViewById<MapView>(
                R.id.map
        )?.d()
    }

    /**
     * Stores the map first so that later placeMarker and moveCamera calls can use it.
     */
    override fun v(googleMap: c_2) {
        this.googleMap = googleMap
        i0()?.findViewById<MapView>(
                R.id.map
        )!!.let {
            // Fine permission is checked first and coarse only if that check is not 0; both lead
            // to the same o(true) call, and o is not called when neither check returns 0.
            if (a_2.a(
                            it.context,
                            "android.permission.ACCESS_FINE_LOCATION"
                    ) == 0) {
                googleMap.o(
                        true
                )
            } else if (a_2.a(
                            it.context,
                            "android.permission.ACCESS_COARSE_LOCATION"
                    ) == 0) {
                googleMap.o(
                        true
                )
            }

        }
        googleMap.s {
            handleMapClick(it)
        }

        googleMap.j()?.a(
                false
        )
        googleMap.j()?.b(
                false
        )

        googleMap.m(
                3
        )

        googleMap.l(
                LocationInfoWindowAdapter(this)
        )

        googleMap.r {
            handleMarkerSelected(it)
        }

        // Either the saved location or, when none was saved, the view model default, as chosen in
        // onViewCreated.
        lastLocation?.let {
            googleMap.k(
                    b_2.c(
                            LatLng(
                                    it.latitude,
                                    it.longitude
                            ), 7.0f
                    )
            )
        }

    }

    /**
     * Frames every point of a bounding-box ring within the screen.
     */
    private fun moveCamera(context: Context, map: c_2, list: List<LatLng>) {
        Logger.log(
                logTag,
                "Move camera"
        )
        val width = context.resources.displayMetrics.widthPixels
        val height = context.resources.displayMetrics.heightPixels
        // Padding is 30% of screen width, truncated, so a 1080-pixel-wide screen gives 324.
        val padding = (width * 0.3).toInt()
        val boundsBuilder = LatLngBounds.Builder()
        // The list is non-empty because the caller checks bbox[0].isNotEmpty();
        // LatLngBounds.Builder.build() throws IllegalStateException when no point was included.
        for (item in list) {
            boundsBuilder.include(item)
        }
        val bound = boundsBuilder.build()
        Logger.log(
                logTag,
                "Move camera width = $width, height = $height, padding = $padding, geometry = ${Arrays.toString(
                        list.toTypedArray()
                )}"
        )
        // An IllegalStateException from the camera call is logged and swallowed so the fragment
        // keeps running.
        try {
            map.e(
                    b_2.b(
                            bound,
                            width,
                            height,
                            padding
                    )
            )
        } catch (e: IllegalStateException) {
            DebugLog.logException(e)
        }

    }

}
