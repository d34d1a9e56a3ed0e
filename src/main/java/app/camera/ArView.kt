package app.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ar.ViewportState
import app.peaks.PeakMarker
import app.view.custom.LabelManager
import camera.CameraWithGLRenderer
import camera.PanoramaView
import camera2.CameraController

/**
 * The AR view of the camera screen: the camera's GL surface (CameraView, drawn by the renderer) with the peak
 * labels over it. Each frame the renderer hands the markers and its view-projection matrix to draw, which lays
 * the labels out through the LabelManager; the overlay draws them, over the overlay bitmap when one is set.
 */
open class ArView(context: Context, attrs: AttributeSet?, val renderer: CameraWithGLRenderer) :
    FrameLayout(context, attrs), PanoramaView {

    val cameraWithGLSurfaceView = CameraView(context, attrs, renderer)

    private var labelManager: LabelManager? = null
    private var overlayBitmap: Bitmap? = null
    private val overlayPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var shouldDisableNotFittedLabels = false
    private var textSize = 0
    private var viewport: ViewportState? = null

    private val labelsOverlay = object : View(context) {
        override fun onDraw(canvas: Canvas) {
            overlayBitmap?.let { canvas.drawBitmap(it, null, Rect(0, 0, width, height), overlayPaint) }
            labelManager?.draw(canvas, 0f)
        }
    }

    init {
        addView(cameraWithGLSurfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(labelsOverlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        cameraWithGLSurfaceView.setOnDrawFrameListener(this)
    }

    fun setArPosition(arPosition: CameraController?) {
        cameraWithGLSurfaceView.arPosition = arPosition
    }

    fun setLabels(labels: Array<PeakMarker>?) {
        cameraWithGLSurfaceView.labels = labels
    }

    fun setLabelsRenderer(labelManager: LabelManager?) {
        this.labelManager = labelManager
        labelsOverlay.postInvalidate()
    }

    fun setOverlayBitmap(bitmap: Bitmap?, alpha: Float) {
        overlayBitmap = bitmap
        overlayPaint.alpha = (alpha.coerceIn(0f, 1f) * 255).toInt()
        labelsOverlay.postInvalidate()
    }

    fun setShouldDisableNotFittedLabels(disable: Boolean) {
        shouldDisableNotFittedLabels = disable
    }

    fun setTextSize(size: Int) {
        textSize = size
    }

    fun updateViewport(state: ViewportState?) {
        viewport = state
    }

    /** On the GL thread: the renderer's markers laid out for a surface of width by height. */
    override fun draw(markers: Array<PeakMarker>?, viewMatrix: FloatArray?, hAzimuth: Float, vAzimuth: Float, roll: Float, isTiltEnabled: Boolean, isShowing: Boolean) {
        val manager = labelManager ?: return
        if (markers == null || viewMatrix == null) return
        val height = hAzimuth
        val width = vAzimuth
        manager.updateLabels(markers, viewMatrix, width, height)
        if (shouldDisableNotFittedLabels) {
            manager.updateLabelVisibility(width, height, height > width)
        }
        labelsOverlay.postInvalidate()
    }

    /** The GL surface's new size: the AR camera projects onto it. */
    override fun resize(width: Int, height: Int) {
        cameraWithGLSurfaceView.arPosition?.updateProjection(width, height)
        labelsOverlay.postInvalidate()
    }
}
