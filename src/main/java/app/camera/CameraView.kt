/*
 * Hosts the camera overlay on an EGL surface view and hands all drawing, pausing, recording and
 * frame callbacks to the supplied renderer. Setup in init picks an RGBA8888 config with a 16-bit
 * depth buffer, a transparent surface and on-demand rendering. The nested context factory creates
 * an OpenGL ES 2 context and tells the renderer the device's GL ES version. Lifecycle calls are
 * forwarded to the renderer around the base view's own handling.
 */
package app.camera

import android.app.ActivityManager
import android.content.Context
import android.graphics.PixelFormat
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.util.AttributeSet
import android.view.SurfaceHolder
import app.media.Logger
import app.peaks.PeakMarker
import camera.CameraWithGLRenderer
import camera.MotionListener
import camera.PanoramaView
import camera2.CameraController
import gl.EglSurfaceView
import gl.GlSurface
import java.io.File
import tips.routes.peakvisor.PeakVisorApplication

class CameraView(context: Context, attrs: AttributeSet?, val renderer: CameraWithGLRenderer) :
	EglSurfaceView(context, attrs) {
	
	/**
	 * Each assignment, null included, is pushed straight to the renderer.
	 */
	var labels: Array<PeakMarker>? = null
		set(value) {
			field = value
			renderer.setOverlays(value)
		}
	
	var arPosition: CameraController? = null
		set(position) {
			field = position
			renderer.setAligner(position)
		}
	
	/**
	 * Builds EGL contexts for the view and reports the device GL ES version to the renderer once a
	 * context exists.
	 */
	private class ContextFactory(private val renderer: CameraWithGLRenderer) : EglSurfaceView.EGLContextFactory {
		private val tag = CameraView::class.java.simpleName
		private val clientVersion = EGL14.EGL_CONTEXT_CLIENT_VERSION
		private val glVersion = 2.0
		private fun getGlEsVersion(ctx: Context): Int {
			val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
			// The value packs the major version in the upper 16 bits and the minor in the lower
			// 16, so a reported 0 becomes 0x10000, meaning 1.0.
			var version = am.deviceConfigurationInfo.reqGlEsVersion
			if (version == 0) version = 0x10000
			return version
		}
		
		override fun createContext(egl: EGLDisplay, eglConfig: EGLConfig): EGLContext {
			Logger.info(tag, "creating OpenGL ES ${glVersion} context")
			// glVersion 2.0 becomes 2, giving the list [EGL_CONTEXT_CLIENT_VERSION, 2, EGL_NONE]
			// and an ES 2 context.
			val contextAttrs = intArrayOf(clientVersion, glVersion.toInt(), EGL14.EGL_NONE)
			@Suppress("DEPRECATION")
			val context = EGL14.eglCreateContext(egl, eglConfig, EGL14.EGL_NO_CONTEXT, contextAttrs, 0)
			// This local shadows the field and holds the packed device version, not the requested
			// 2.
			val glVersion = getGlEsVersion(PeakVisorApplication.instance)
			renderer.setGlVersion(glVersion)
			Logger.info(tag, "openGL version $glVersion")
			return context
			
		}

		override fun destroyContext(display: EGLDisplay?, context: EGLContext?) {
			val destroyed = EGL14.eglDestroyContext(display, context)
			if (!destroyed) {
				logging.Logger.logDebug("display:" + display + " context: " + context)
			}
		}
	}
	
	init {
		logging.Logger.info("Init camerawithglrenderer")
		val display: EGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
		@Suppress("DEPRECATION")
		if (!EGL14.eglInitialize(display, null, 0, null, 0)) {
			logging.Logger.logError(Throwable("EGL init error: " + EGL14.eglGetError()))
		}
		setDebugFlags(2)
		setEGLContextClientVersion(2)
		
		setEGLContextFactory(ContextFactory(renderer))
		// Arguments are 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and no
		// stencil.
		setEGLConfigChooser(
			8, 8, 8, 8, 16, 0
		)
		holder.setFormat(PixelFormat.TRANSPARENT)
		setRenderer(renderer)
		// Frames are drawn only when a render is requested, not continuously.
		setRenderMode(GlSurface.RENDERMODE_WHEN_DIRTY)
	}
	
	override fun onPause() {
		// The renderer pauses before the base view pauses, and resumes only after the base view
		// has resumed.
		renderer.onPause()
		super.onPause()
	}
	
	override fun onResume() {
		super.onResume()
		renderer.onResume()
	}
	
	fun releaseRenderer() {
		renderer.requestStopRecording()
	}
	
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
	}
	
	fun startRecording(recordingCallback: MotionListener) {
		// Every recording goes to the same file name in app storage, so a new recording reuses
		// that path.
		val recordingDeed = File(context.getFilesDir(), "flyOverVideoCache.mp4")
		renderer.startRecording(recordingDeed, recordingCallback)
	}
	
	fun setOnDrawFrameListener(listener: PanoramaView?) {
		renderer.setFrameListener(listener)
	}
	
	override fun surfaceCreated(holder: SurfaceHolder) {
		super.surfaceCreated(holder)
	}
	
	override fun surfaceDestroyed(holder: SurfaceHolder) {
		// The renderer is told before the base view handles the surface teardown.
		renderer.onSurfaceDestroyed()
		super.surfaceDestroyed(holder)
	}
	
}
