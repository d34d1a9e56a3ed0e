/*
 * Holds one location sample with optional altitude, accuracy and time. Gson maps the first five
 * fields to single-letter JSON keys, while the last three keep their own names.
 */
package tips.routes.peakvisor.model.source.roomdatabase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Point(
    @SerializedName("a")
    val latitude: Double?,

    @SerializedName("b")
    val longitude: Double?,

    @SerializedName("c")
    var altitude: Double?,

    @SerializedName("d")
    val accuracy: Float?,

    @SerializedName("e")
    val time: Long?,

    val hAccuracy: Float? = null,

    val vAccuracy: Float? = null,

    val disjointBooleanFlag: Float? = null,
)
