/*
 * Parses a property list read from the stream and keeps its baseResourcesURL and resourcesList
 * values as strings. Each dictionary in suggestedRegions becomes a Region built from its ID, name,
 * shape point strings and integer scale. A missing string key becomes the text "null", because
 * Kotlin's toString on a nullable value does that. A missing or wrongly typed array, dictionary or
 * number makes the cast throw.
 */
package tips.routes.peakvisor.model.pojo

import androidx.annotation.Keep
import com.dd.plist.NSArray
import com.dd.plist.NSDictionary
import com.dd.plist.NSNumber
import com.dd.plist.NSObject
import com.dd.plist.PropertyListParser
import java.io.InputStream

@Keep
class GeoResourcesDatabase(plistInputStream: InputStream) {
    var baseResourcesURL: String?
    var resourcesList: String?
    var suggestedRegions: ArrayList<Region> = ArrayList()

    init {
        suggestedRegions = ArrayList()
        val pl = PropertyListParser.parse(plistInputStream) as NSDictionary
        baseResourcesURL = pl["baseResourcesURL"].toString()
        resourcesList = pl["resourcesList"].toString()
        val regions = pl["suggestedRegions"] as NSArray
        for (item: NSObject? in regions.array) {
            val regionPL = item as NSDictionary
            val points: ArrayList<String> = ArrayList()

            val ar = regionPL["shape"] as NSArray
            for (point in ar.array) {
                // Each shape point is kept in its textual form; nothing is parsed into coordinates
                // here.
                points.add(point.toString())
            }
            suggestedRegions.add(Region(regionPL["ID"].toString(), regionPL["name"].toString(), points,
                (regionPL["scale"] as NSNumber).intValue()))
        }
    }
}
