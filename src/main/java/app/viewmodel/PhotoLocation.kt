package app.viewmodel

import android.net.Uri
import com.google.android.gms.maps.model.LatLng

/** A shared or picked photo and the place it was taken (0,0 when it carries no GPS tags). */
data class PhotoLocation(val uri: Uri, val location: LatLng)
