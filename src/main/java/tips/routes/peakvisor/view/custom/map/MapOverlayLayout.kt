/*
 * Keeps at most one marker view on top of a GoogleMap and aligned with the map's projection.
 * setMarker creates, updates or removes the marker, and setupMap stores the map and hooks its
 * camera events. When the camera starts moving the marker is hidden; once the camera is idle it is
 * repositioned and animated back in. Every layout pass and marker change runs updateMarkerLayout,
 * which lets the marker place itself only when both marker and map exist.
 */
package tips.routes.peakvisor.view.custom.map

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import app.map.regions.RegionCallback as OnMarkerClickListener
import app.map.regions.RegionInfo as MarkerInfo
import app.map.regions.RegionMarkerView as MarkerView
import com.google.android.gms.maps.GoogleMap
import debug.DebugLog

class MapOverlayLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var googleMap: GoogleMap? = null
    private var marker: MarkerView? = null
    private var markerClickListener: OnMarkerClickListener? = null


    /**
     * Re-placing the marker after every layout pass keeps it on its map point when the overlay's
     * size changes.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateMarkerLayout()
    }

    private fun addMarker(context: Context, googleMap: GoogleMap?, info: MarkerInfo) {
        // Without a map or a position the marker starts at the top-left corner
        val position = if (googleMap == null || info.center == null) Point(0, 0) else googleMap.projection.toScreenLocation(info.center!!)
        marker = MarkerView(context, info, position)
        // The id is read from the clicked view's current info, so it reflects later updateMarker
        // calls rather than the info given here.
        marker!!.setOnClickListener { view ->
            markerClickListener?.onRegion((view as MarkerView).info.id)
        }
        addView(marker)
        updateMarkerLayout()
    }

    private fun hideMarker() {
        marker?.visibility = View.INVISIBLE
        invalidate()
    }

    /**
     * Without a map, or before one is set, the marker is laid out as a zero-size box at the
     * origin.
     */
    private fun updateMarkerLayout() {
        if (marker != null && googleMap != null) {
            marker!!.updatePosition(googleMap!!)
        } else marker?.layout(0, 0, 0, 0)
    }

    /**
     * Scales from 0 to 1 with overshoot and fades in. Setting VISIBLE when the animation starts
     * undoes hideMarker.
     */
    private fun animateMarkerIn() {
        if (marker == null) {
            DebugLog.log("marker is null")
            return
        }


        val scaleXAnimator = ObjectAnimator.ofFloat(marker!!, View.SCALE_X, 0f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(marker!!, View.SCALE_Y, 0f, 1.0f)

        scaleXAnimator.interpolator = OvershootInterpolator()
        scaleYAnimator.interpolator = OvershootInterpolator()

        val alphaAnimator = ObjectAnimator.ofFloat(marker!!, View.ALPHA, 0f, 1f)
        alphaAnimator.duration = 300
        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                marker?.visibility =  View.VISIBLE
                this@MapOverlayLayout.invalidate()
                updateMarkerLayout()
            }
        })

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)
        // A duration set on the AnimatorSet applies to all three child animators.
        animatorSet.duration = 300
        animatorSet.start()

    }

    private fun updateMarker(info: MarkerInfo) {
        marker?.let {
            marker!!.info = info
            updateMarkerLayout()
        }
    }

    /**
     * Passing null removes the view, so the next non-null call builds a fresh marker.
     */
    fun setMarker(markerInfo: MarkerInfo?) {
        if (markerInfo != null) {
            if (marker == null) {
                addMarker(context, googleMap, markerInfo)
            } else {
                updateMarker(markerInfo)
            }
        } else {
            marker?.let {
                removeView(it)
                marker = null
            }
        }
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener) {
        markerClickListener = listener
    }

    /**
     * This replaces any camera-move-started and camera-idle listeners already set on this map.
     */
    fun setupMap(googleMap: GoogleMap) {
        this.googleMap = googleMap
        updateMarkerLayout()
        googleMap.setOnCameraMoveStartedListener {
            hideMarker()
        }
        googleMap.setOnCameraIdleListener {
            updateMarkerLayout()
            animateMarkerIn()
        }
    }

}
