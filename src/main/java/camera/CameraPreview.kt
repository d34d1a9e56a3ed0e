package camera

import android.content.Context
import android.util.AttributeSet

/**
 * The AR view as the AR screen's fragment makes it: open resumes its GL surface (the renderer then starts the
 * camera preview on its texture) and tells the callback, close pauses it.
 */
class CameraPreview(context: Context, attrs: AttributeSet?, renderer: CameraWithGLRenderer) :
    AppComponent(context, attrs, renderer) {

    fun interface OpenCallback {
        fun onOpened()
    }

    fun open(callback: OpenCallback) {
        cameraWithGLSurfaceView.onResume()
        callback.onOpened()
    }

    fun close() {
        cameraWithGLSurfaceView.onPause()
    }
}
