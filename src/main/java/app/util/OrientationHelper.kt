package app.util

import android.content.Context
import android.view.Surface
import android.view.WindowManager

object OrientationHelper {
    /**
     * The rotation of the default display in degrees (0, 90, 180 or 270), which a taken picture's
     * sensor orientation is corrected by.
     */
    @JvmStatic
    fun getDisplayRotation(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        return when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }
}
