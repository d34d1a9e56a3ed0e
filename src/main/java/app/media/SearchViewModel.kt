package app.media

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import coordinates.CoordinateParser
import logging.Logger
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.network.pojo.Item
import tips.routes.peakvisor.model.source.network.pojo.Payload

@OptIn(FlowPreview::class)
class SearchViewModel(
    private val suggestions: MutableState<ArrayList<Any?>>,
    private val nothingFound: MutableState<Boolean>,
    private val error: MutableState<Boolean>,
    minElevation: Int?,
    maxElevation: Int?
) {
    private val query = MutableStateFlow("")

    /**
     * Cancelling this job stops the pipeline started in init.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    init {
        // The query pipeline waits 30 ms after the last change, drops queries shorter than two
        // characters, then runs the search. Every result replaces the suggestions.
        query
            .debounce(30L)
            .let { SearchQueryFlow(it) }
            .let { SearchResultsFlow(it, this, minElevation, maxElevation) }
            .flowOn(Dispatchers.Default)
            .onEach { result: List<Item?> ->
                if (!result.isNullOrEmpty()) {
                    // Each item is followed by its top items
                    val dataToDisplay: ArrayList<Any?> = ArrayList()
                    // Each item's top items are inserted right after it, so the list mixes Item
                    // with the top items' own type. That is why it holds Any?.
                    for (item in result) {
                        dataToDisplay.add(item)
                        if (item is Item && item.payload.topItems?.isNotEmpty() == true) {
                            dataToDisplay.addAll(item.payload.topItems!!)
                        }
                    }
                    // A new list is assigned instead of refilling the old one, so the state
                    // receives a new value.
                    suggestions.value = dataToDisplay
                } else {
                    suggestions.value = ArrayList()
                    // The search path emits an empty list on errors too, so a failed search also
                    // ends up here.
                    nothingFound.value = true
                }
            }
            .launchIn(scope)
    }

    /**
     * Returns one "location" item when the query parses as coordinates, otherwise an empty list.
     * The caller sends the query to the server only when this list is empty.
     */
    fun searchLocations(query: String): List<Item?> {
        val items: MutableList<Item?> = ArrayList()
        // the parser reads a height typed without a unit as feet when this is true (LengthParser's fromFeetToMetres)
        val units = PeakVisorApplication.getInstance().repository.isImperialUnits
        val context = PeakVisorApplication.getInstance()
        // The direction letters come from string resources, so the parser accepts the localized
        // letters.
        val dirChars = context.getString(R.string.direction_e) + context.getString(R.string.direction_w)
        val ennsChars = context.getString(R.string.direction_n) + context.getString(R.string.direction_s)
        val neChars = context.getString(R.string.direction_n) + context.getString(R.string.direction_e)
        val coordinates = CoordinateParser.instance.parse(query, ennsChars, dirChars, neChars, units)

        if (coordinates != null) {
            val item = Item()
            val payload = Payload()
            payload.type = "location"

            val lat = coordinates.first ?: 0.0
            val lon = coordinates.second ?: 0.0
            // The display text is rounded to 4 decimal places, for example 46.55871 becomes
            // 46.5587.
            item.text = CoordinateParser.instance.formatCoordinates(lat, lon, 4)

            payload.elevation = coordinates.third?.toInt() ?: 0

            payload.location = Payload.Location()

            // Stored longitude first, then latitude, the reverse of the display text. A missing
            // part becomes 0.0.
            payload.location!!.coordinates = doubleArrayOf(coordinates.second ?: 0.0, coordinates.first ?: 0.0)
            item.payload = payload
            items.add(0, item)

        }
        return items
    }

    /** Stops the pipeline started in init. The fragments that make this model call it when their view is destroyed. */
    fun cancel() = job.cancel()

    /**
     * Only clearing a non-empty field empties the suggestions. Any other change resets both flags
     * and pushes the text into the query.
     */
    fun onQueryChanged(oldQuery: String, newQuery: String) {
        if (oldQuery != "" && newQuery == "") {
            suggestions.value.clear()
            query.value = newQuery
        } else {
            nothingFound.value = false
            error.value = false
            query.value = newQuery
        }
        Logger.debug("onSearchTextChanged %s", newQuery)
    }
}
