/*
 * Shows the trail whose id arrives in the "trailId" extra on a Google map. Raw points are drawn in
 * translucent blue and smoothed points in translucent red, and LocationTracker's last location is
 * shown as a marker with an accuracy circle. Each emission of the trail LiveData redraws both
 * polylines, replacing the earlier ones. It then moves the camera to the last location, or to the
 * first smoothed point when there is none. The smooth button recomputes the smoothed points off
 * the main thread, writes them into the observed Trail on the main thread and saves the trail.
 * googleMap stays null until onMapReady, so drawing calls made before then add nothing.
 */
package tips.routes.peakvisor.tracking

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.roomdatabase.Point
import tips.routes.peakvisor.model.source.roomdatabase.Trail
import tips.routes.peakvisor.model.source.roomdatabase.saveTrail
import locationtracking.LocationSmoother
import locationtracking.LocationTracker

class MapsActivity : AppCompatActivity(), OnMapReadyCallback {

    private var accuracyCircle: Circle? = null
    private var locationMarker: Marker? = null
    private var locationIcon: BitmapDescriptor? = null
    /**
     * False until the first camera jump, which zooms to 17.5; after that the camera only pans.
     */
    private var cameraInitialized : Boolean = false

    private var firstTrailLine: Polyline? = null
    private var secondTrailLine: Polyline? = null
    /**
     * Polyline width in screen pixels.
     */
    private val lineWidth = 30f

    private var googleMap: GoogleMap? = null

    private var trailLiveData: LiveData<Trail>? = null

    /**
     * Cleared while a pan animation runs and set again by its callback; fixes that arrive during
     * the animation do not pan.
     */
    private var autoFollow = true


    /**
     * Always removes the previous line first. With fewer than two points it returns null, so the
     * caller's field is cleared and no line is drawn.
     */
    private fun buildTrailPolyline(points: List<Point>, color: Int, oldTrailLine: Polyline?): Polyline? {
        oldTrailLine?.remove()

        var polyLine: Polyline? = null
        if (points.size > 1) {
            val polylineOptions = ArrayList<LatLng>()

            for (point in points) {
                polylineOptions.add(LatLng(point.latitude!!, point.longitude!!))
            }

            // Geodesic segments follow great-circle paths instead of straight screen lines.
            polyLine = googleMap?.addPolyline(PolylineOptions().addAll(polylineOptions).width(
                lineWidth).color(color).geodesic(true))
        }
        return polyLine
    }

    /**
     * The circle is created once. Later calls move its center and update its radius to the current
     * fix's accuracy. 64/255 alpha is about 25% black.
     */
    private fun drawAccuracyCircle(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        if (accuracyCircle == null) {
            accuracyCircle = googleMap?.addCircle(CircleOptions()
                .center(latLng)
                .fillColor(Color.argb(64, 0, 0, 0))
                .strokeColor(Color.argb(64, 0, 0, 0))
                .strokeWidth(0f)
                .radius(location.accuracy.toDouble()))
        } else {
            accuracyCircle?.center = latLng
            accuracyCircle?.radius = location.accuracy.toDouble()
        }


    }

    private fun drawLocationMarker(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        // The icon is loaded once and reused for the marker.
        if (locationIcon == null) {
            locationIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location)
        }

        if (locationMarker == null) {
            // Created on the first fix and only moved afterwards; the 0.5, 0.5 anchor centers the
            // icon on the position.
            locationMarker = googleMap?.addMarker(MarkerOptions().position(latLng)
                .visible(true).anchor(0.5f, 0.5f).icon(locationIcon))

        } else {
            locationMarker?.position = latLng
        }
    }


    // Rebuilds the trail's smoothed points from its raw points and saves the trail.
    private fun smoothTrail() {
        // Runs on the Default dispatcher and reads the trail most recently emitted by the
        // LiveData.
        lifecycleScope.launch(Dispatchers.Default) {
            val smoother = LocationSmoother()
            val trail = trailLiveData?.value
            // A missing or empty point list ends the run, so nothing is changed or saved.
            if (trail?.points == null || !(trail.points!!.size > 0)) return@launch

            val smoothed = ArrayList<Point>()

            trail.points?.forEach { point ->

                val location = Location("")
                location.latitude = point.latitude!!
                location.longitude = point.longitude!!
                location.altitude = point.altitude!!
                // A point without an accuracy is fed to the smoother with 1 m.
                location.accuracy = point.accuracy ?: 1f

                val smoothedLocation = smoother.smooth(location)
                // A point for which the smoother returns null is dropped, so the smoothed list can
                // be shorter than the raw one.
                if (smoothedLocation != null) {
                    smoothed.add(Point(smoothedLocation.latitude,
                        smoothedLocation.longitude,
                        smoothedLocation.altitude,
                        smoothedLocation.accuracy,
                        point.time))
                }
            }
            // The list the observer reads is replaced on the main thread, and the save below runs
            // after that switch completes.
            withContext(Dispatchers.Main) {
                trail.smoothedPoints?.clear()
                trail.smoothedPoints?.addAll(smoothed)
            }
            PeakVisorApplication.instance.repository.saveTrail(trail)
        }
    }

    private fun moveCamera(location: LatLng) {
        // Before cameraInitialized is set, the camera jumps to zoom 17.5 and the method returns.
        // An exception leaves the flag false and falls through to the animated pan.
        if (!cameraInitialized ) {
            try {
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        location, 17.5f)
                )
                cameraInitialized = true
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (autoFollow) {
            try {
                // Cleared before the animation starts; onFinish or onCancel sets it again.
                autoFollow = false
                googleMap?.animateCamera(CameraUpdateFactory.newLatLng(location),
                    object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            autoFollow = true
                        }

                        override fun onCancel() {
                            autoFollow = true
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Only stores the map; drawing happens on the next trail emission.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        findViewById<Button>(R.id.smooth_button).setOnClickListener {
            smoothTrail()
        }

        // -1 when the extra is missing, and it is passed to trailById as is.
        val trailId = intent.getLongExtra("trailId", -1L)
        trailLiveData = PeakVisorApplication.instance.repository.trailById(trailId)
        trailLiveData?.let { liveData ->
            liveData.observe(this) { trail ->

                LocationTracker.lastLocation?.let { location ->
                    drawAccuracyCircle(location)
                }

                LocationTracker.lastLocation?.let { location ->
                    drawLocationMarker(location)
                }

                // Red smoothed line and blue raw line, each at alpha 100/255 (about 39%). The
                // previous line is passed in so buildTrailPolyline can remove it before drawing.
                firstTrailLine = trail?.smoothedPoints?.let { points ->
                    buildTrailPolyline(points,
                        Color.argb(100, 255, 0, 0),
                        firstTrailLine)
                }

                secondTrailLine = trail?.points?.let { points ->
                    buildTrailPolyline(points,
                        Color.argb(100, 0, 0, 255),
                        secondTrailLine)
                }


                // With no tracked location, the camera goes to the first smoothed point; otherwise
                // the block below follows the last location.
                if (LocationTracker.lastLocation == null) {
                    trail?.smoothedPoints?.getOrNull(0)?.let {
                        moveCamera(LatLng(it.latitude!!, it.longitude!!))
                    }
                }

                LocationTracker.lastLocation?.let { location ->
                    moveCamera(LatLng(location.latitude, location.longitude))
                }


            }
        }

    }

}
