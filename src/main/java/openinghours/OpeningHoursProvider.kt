package openinghours

import java.util.concurrent.ConcurrentHashMap

/**
 * The opening hours of the places the server described: the info panel hands on each POI's OSM
 * opening_hours text when its details arrive, and reads them back parsed for today and tomorrow.
 */
class OpeningHoursProvider {

    private val texts = ConcurrentHashMap<String, String>()

    fun setOpeningHours(id: String, text: String?) {
        if (text.isNullOrBlank()) texts.remove(id) else texts[id] = text
    }

    /** UNDEFINED for a place whose opening hours are not known. name is not used for the look-up. */
    fun getOpeningHours(id: String, name: String?): OpeningHours = OpeningHoursParser.parse(texts[id])
}
