/*
 * Builds the map list of dated logbook entries for a selected counter card, with peaks fetched
 * from the network added for the counters. selectCard posts the card and its sub-counters and
 * fills children. On the IO dispatcher it then fetches peak lists into each counter's allItems and
 * increments fetchedVersion. Three producers write results: a snapshotFlow pipeline keyed on
 * fetchedVersion and selectedCounter, an observer of the check-in LiveData, and an observer of
 * counters. Whichever posts last decides what is shown. Until a card is selected, the check-in
 * filters add nothing.
 */
package logbook.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ar.ThreadUtils
import app.counters.MapItem
import app.peaks.PeakMarker
import app.viewmodel.GeoPoint
import app.viewmodel2.BaseViewModel
import app.vicinity.GeoResourcesRepository
import camera2.CameraController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import logging.Logger
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.logbook.CounterR
import tips.routes.peakvisor.model.source.roomdatabase.PeakvisorDao
import debug.DebugLog as TaggedLog
import androidx.lifecycle.LiveData
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItemWithPoi
import kotlin.math.roundToInt

/**
 * The DAO, location and camera controller may all be null, and each use below is guarded. The
 * repository defaults to the one held by the application instance.
 */
class LogbookViewModel @JvmOverloads constructor(
    private val database: PeakvisorDao?,
    private val location: GeoPoint?,
    private val prefs: CameraController?,
    geoResourcesRepository: GeoResourcesRepository? = PeakVisorApplication.instance.repository
) : BaseViewModel(geoResourcesRepository) {
    /**
     * Only selectCard writes this, through postValue, so the new card reaches observers later on
     * the main thread.
     */
    var selectedCard = MutableLiveData<CounterR?>()
        private set
    /**
     * This is Compose state read inside the snapshotFlow, so toggling a counter reruns that filter
     * pipeline.
     */
    val selectedCounter = mutableStateOf<CounterR?>(null)
    /**
     * The number itself is never read for its value. Incrementing it is only a signal that the
     * counters' allItems have been filled.
     */
    private val fetchedVersion = mutableStateOf(0)

    /**
     * selectCard posts a fresh ArrayList copy of the card's counters, so this observer receives a
     * new list on every selection.
     */
    private val counters = MutableLiveData<ArrayList<CounterR>>(arrayListOf())
    private var peaks = database?.observeCheckInsList()
    /**
     * The check-ins joined with their POI, typed as a list LiveData so the filters can read poi
     * ids and dates.
     */
    @Suppress("UNCHECKED_CAST")
    private val items = database?.observeCheckInsList() as LiveData<List<LogbookItemWithPoi>>?

    private val filteredItems = MutableLiveData<List<DatedItem>>()
    /**
     * The merged output the UI observes, written by all three producers in init.
     */
    val results = MediatorLiveData<List<DatedItem>>()
    /**
     * The selected card's children, cleared and refilled on each selectCard.
     */
    val children = mutableStateListOf<CounterR>()

    /**
     * Wraps a check-in date and its marker as a MapItem. Network-only peaks get an empty date as
     * their label.
     */
    class DatedItem(private val date: String, private val item: PeakMarker?) : MapItem {
        override fun getLabel(): String {
            return date
        }

        override fun getGeometry(): PeakMarker? {
            return item
        }
    }

    init {
        ThreadUtils.launchCollect(
            snapshotFlow {
                // Pairing both values makes a change to either one emit. mapLatest drops an
                // unfinished filter run when a newer pair arrives.
                fetchedVersion.value to selectedCounter.value
            }.mapLatest { (_, r) ->
                val newResults = arrayListOf<DatedItem>()
                items?.value?.forEach { v ->
                    Logger.log("filter ${r?.id} ${r?.items?.size}")
                    // For example, with no counter chosen and card items [42, 7], a check-in at
                    // poi 42 is kept with its date. Once counter r is chosen, only ids in r.items
                    // pass.
                    val cardItems = selectedCard.value?.items
                    if (cardItems != null) {
                        // A selected counter narrows the list down to its own items
                        val matches = if (r != null) {
                            r.items?.contains(v.poiWithCounters.poi.id.toLong()) == true
                        } else {
                            cardItems.contains(v.poiWithCounters.poi.id.toLong())
                        }
                        if (matches) {
                            newResults.add(
                                DatedItem(
                                    v.logbookItem.date,
                                    v.toPeakMarker()!!,
                                )
                            )
                        }
                    }
                }
                // This step runs only when a counter is selected. It appends each fetched peak
                // whose id is not already in the list.
                r?.allItems?.forEach { response ->
                    if (newResults.none { it.getGeometry()?.id == response.id }) {
                        newResults.add(
                            DatedItem(
                                "",
                                PeakMarker(response, prefs, location),
                            )
                        )
                    }
                }
                // postValue is used because this pipeline may run off the main thread.
                results.postValue(newResults)
            },
            viewModelScope
        )
        items?.let {
            // This reruns whenever the check-ins change, filtering by the card's items only. It
            // ignores selectedCounter and the fetched peaks.
            results.addSource(it, FunctionObserver { items ->
                val newResults = arrayListOf<DatedItem>()
                items!!.forEach { v ->
                    if (selectedCard.value?.items?.contains(v.poiWithCounters.poi.id.toLong()) == true) {
                        newResults.add(
                            DatedItem(
                                v.logbookItem.date,
                                v.toPeakMarker()!!,
                            )
                        )
                    }
                }
                results.postValue(newResults)
            })
        }
        results.addSource(counters, FunctionObserver { counters ->
            val newResults = arrayListOf<DatedItem>()
            items?.value?.forEach { v ->
                counters.forEach { card ->
                    Logger.log("filter ${card.id} ${card.items?.size}")
                }
                val cardItems = selectedCard.value?.items
                if (cardItems != null) {
                    // Fewer counters than the card holds: match against each counter separately
                    if (counters.size < (selectedCard.value!!.counters?.size ?: 1) - 1) {
                        counters.forEach { card ->
                            if (card.items?.contains(v.poiWithCounters.poi.id.toLong()) == true) {
                                newResults.add(
                                    DatedItem(
                                        v.logbookItem.date,
                                        v.toPeakMarker()!!,
                                    )
                                )
                            }
                        }
                    } else {
                        if (cardItems.contains(v.poiWithCounters.poi.id.toLong())) {
                            newResults.add(
                                DatedItem(
                                    v.logbookItem.date,
                                    v.toPeakMarker()!!,
                                )
                            )
                        }
                    }
                }
            }
            // The same threshold decides whether peaks fetched for each counter are appended. Ids
            // already present are skipped.
            if (counters.size < (selectedCard.value?.counters?.size ?: 1) - 1) {
                counters.forEach { card ->
                    card.allItems?.forEach { response ->
                        if (newResults.none { it.getGeometry()?.id == response.id }) {
                            newResults.add(
                                DatedItem(
                                    "",
                                    PeakMarker(response, prefs, location),
                                )
                            )
                        }
                    }
                }
            }
            results.postValue(newResults)
        })
    }

    /**
     * This sets the current card, resets children and starts the network fill that later triggers
     * refiltering.
     */
    fun selectCard(card: CounterR?) {
        TaggedLog.log(
            "LogbookViewModel",
            "Get info for card ${card?.id}"
        )
        selectedCard.postValue(card)
        counters.postValue(ArrayList(card?.counters ?: arrayListOf()))

        viewModelScope.launch(Dispatchers.IO) {
            try {
                children.clear()
                card?.children?.let {
                    children.addAll(it)
                }
                // Without a session id the coroutine stops here. Children are still updated, but
                // nothing is fetched and fetchedVersion stays unchanged.
                val sessionId = database?.counter?.sessionId ?: return@launch
                val items = card?.id?.let { itemId ->
                    PeakVisorApplication.instance.networkService?.getCountersItems(
                        sessionId,
                        itemId,
                        location?.let { (it.latitude * 10).roundToInt() / 10f },
                        location?.let { (it.longitude * 10).roundToInt() / 10f },
                        java.util.Locale.getDefault().language)
                }

                card?.counters?.forEach { r ->
                    Logger.log("counter id = " + r.id + " " + r.subType + " " + r.name + " " + card.id)
                    // A counter with an id different from the card's gets its own request and
                    // keeps all_peaks. The counter sharing the card's id reuses the card response
                    // instead.
                    if (card.id != r.id) {
                        r.allItems = r.id?.let { itemId ->
                            PeakVisorApplication.instance.networkService?.getCountersItems(
                                sessionId,
                                itemId,
                                location?.let { (it.latitude * 10).roundToInt() / 10f },
                                location?.let { (it.longitude * 10).roundToInt() / 10f },
                                java.util.Locale.getDefault().language)?.all_peaks
                        }
                        return@forEach
                    }
                    if (items == null) return@forEach
                    // The card response field is chosen by subType. An unlisted subType leaves
                    // allItems as it was.
                    when (r.subType) {
                        "most_prominent_peak" -> r.allItems = arrayListOf(items.most_prominent_peak)
                        "high_peaks" -> r.allItems = items.high_peaks
                        "highest_peak" -> r.allItems = arrayListOf(items.highest_peak)
                        "prominent_peaks" -> r.allItems = items.prominent_peaks
                    }
                }
                // The increment reruns the snapshotFlow filter now that allItems is filled.
                fetchedVersion.value = fetchedVersion.value + 1
            } catch (e: Exception) {
                // When any call fails the error is logged and fetchedVersion is not incremented,
                // so no refilter is triggered.
                Logger.error(e)
            }
        }
    }

    /**
     * Choosing the counter that is already selected clears the selection, comparing with ==.
     */
    fun toggleCounter(counter: CounterR) {
        selectedCounter.value = if (selectedCounter.value == counter) {
            null
        } else {
            counter
        }
    }
}
