package app.poi

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import tips.routes.peakvisor.R

/** Point markers the lists draw (written: missing): the check-in marker of the achievement popup's rows. */
object PoiIcons {
    /**
     * The check-in marker (ic_checked_in) at sizePx square; a self-claimed check-in's marker is drawn
     * half transparent. The rows always pass fullSize true.
     */
    fun createMarkerBitmap(context: Context, sizePx: Int, selfClaimed: Boolean, fullSize: Boolean): n1.ImageBitmap {
        val marker = AppCompatResources.getDrawable(context, R.drawable.ic_checked_in)!!.mutate()
        if (selfClaimed) marker.alpha = 128
        return marker.toBitmap(sizePx, sizePx).asImageBitmap() as n1.ImageBitmap
    }
}
