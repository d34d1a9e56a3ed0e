package camera

import android.content.Context
import android.util.AttributeSet
import app.camera.ArView

/** The AR view under the name the AR screen's composables take it by (ARScreenContent). */
open class AppComponent(context: Context, attrs: AttributeSet?, renderer: CameraWithGLRenderer) :
    ArView(context, attrs, renderer)
