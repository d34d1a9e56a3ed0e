/*
 * Reads a property list from the given stream once, during construction. It exposes the base
 * resources URL, the resources list text and the suggested regions. Each region is built from an
 * ID, a name, its shape points as strings and an integer scale.
 */
package tips.routes.peakvisor.model.source.georesources.pojo

import androidx.annotation.Keep
import com.dd.plist.NSArray
import com.dd.plist.NSDictionary
import com.dd.plist.NSNumber
import com.dd.plist.PropertyListParser
import java.io.InputStream
import tips.routes.peakvisor.model.source.georesources.Region

@Keep
class GeoResourcesDatabase(
    plistInputStream: InputStream,
) {
    var baseResourcesURL: String? = null

    var suggestedRegions: ArrayList<Region> = ArrayList()

    var resourcesList: String? = null

    init {
        val dict = PropertyListParser.parse(plistInputStream) as NSDictionary
        // A missing key yields the text "null" here rather than a null field, because string
        // interpolation turns null into that word.
        baseResourcesURL = "${dict["baseResourcesURL"]}"
        resourcesList = "${dict["resourcesList"]}"
        suggestedRegions = ArrayList()
        // These casts throw if suggestedRegions, a region's shape or its scale is absent or of
        // another type, so construction then fails.
        val suggestedRegionsPList = dict["suggestedRegions"] as NSArray
        for (suggestedRegion in suggestedRegionsPList.array) {
            val suggestedRegionItem = suggestedRegion as NSDictionary
            val pointsArrayList: ArrayList<String> = ArrayList()
            val pointsInstances =
                suggestedRegionItem["shape"] as NSArray
            for (point in pointsInstances.array) {
                pointsArrayList.add(point.toString())
            }

            this.suggestedRegions.add(Region(
                "${suggestedRegionItem["ID"]}",
                "${suggestedRegionItem["name"]}",
                pointsArrayList,
                (suggestedRegionItem["scale"] as NSNumber).intValue())
            )
        }
    }
}
