/*
 * Backs a travel logbook screen by exposing the signed-in user, their check-ins and their
 * completed achievements from the logbook repository, plus a check-in list filtered by counter
 * type in combinedSource. At construction, a background job builds the counter types and seeds
 * both counterTypes and selectedCounters with them. toggleCounter edits that selection and
 * refilters. combinedSource is recomputed whenever checkIns or currentLogbook emits, and it holds
 * null while either is missing. The notifications banner flag depends on whether a user is
 * present, on the repository's HD-data and accessibility state, and on the low-RAM flag.
 */
package logbook.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import counters.CounterStorage
import util.LogUtils as LogWriter
import app.media.Logger
import androidx.lifecycle.map
import androidx.compose.runtime.State
import tips.routes.peakvisor.logbook.CounterR
import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns
import tips.routes.peakvisor.model.source.roomdatabase.LogbookRepository
import app.viewmodel.SharedViewModel
import app.viewmodel2.BaseViewModel
import app.vicinity.DeviceMemory
import app.vicinity.GeoResourcesRepository

import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.source.roomdatabase.Counter as Counter2
import tips.routes.peakvisor.model.source.roomdatabase.CounterItem
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItem
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItemWithPoi
import tips.routes.peakvisor.model.source.roomdatabase.PeakvisorDao
import tips.routes.peakvisor.model.source.roomdatabase.UserEntity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow

class TravelLogbookViewModel(
        logbookRepository: LogbookRepository,
        geoResourcesRepository: GeoResourcesRepository? = PeakVisorApplication.getInstance().repository,
        private val navigator: SharedViewModel?
) : BaseViewModel(geoResourcesRepository) {

    val dialogVisible: MutableState<Boolean> = mutableStateOf(false)
    val collectedItems = MutableLiveData<List<LogbookItemWithPoi>>()

    val selectedCounters: SnapshotStateList<Counter2> = mutableStateListOf()
    var currentLogbook: LiveData<UserEntity?> = logbookRepository.getUserLiveData()
        private set
    val hasLogbook: MutableState<Boolean?> = mutableStateOf(null)
    /** The screen shows its signed-in or signed-out content by this (hasLogbook). */
    val signedIn: State<Boolean?> get() = hasLogbook
    /** The enable-notifications banner's visibility (dialogVisible). */
    val showNotificationsMessage: State<Boolean> get() = dialogVisible
    val checkIns: LiveData<List<LogbookItemWithPoi>> = logbookRepository.observeCheckInsList() as LiveData<List<LogbookItemWithPoi>>
    val combinedSource = MediatorLiveData<List<LogbookItemWithPoi>?>()
    val savedCounters: SnapshotStateList<CounterR> = mutableStateListOf()
    val counterTypes: MutableList<Counter2> = ArrayList()
    /** The user's achievements (challenges) with their check-ins. */
    val latestCounters: LiveData<List<AchievementWithCheckIns>> = logbookRepository.observeCompleted() as LiveData<List<AchievementWithCheckIns>>
    /** The highest checked-in elevation (m) and the most prominent check-in's prominence, for the user card. */
    val peaks: LiveData<Int?> = checkIns.map { list -> list.maxOfOrNull { it.poiWithCounters.poi.altitude }?.toInt() }
    /**
     * Despite its name, this holds the largest prominence among the check-ins, and it is null for
     * an empty list.
     */
    val lastUpdated: LiveData<Int?> = checkIns.map { list -> list.maxOfOrNull { it.poiWithCounters.poi.prominence } }

    init {
        // Each user emission recomputes the banner: it shows only when a user exists, neither
        // needsHdData nor isAccessible returns true, and low-RAM mode is off. A null repository
        // counts as "not true", so it does not block the banner.
        currentLogbook.asFlow().onEach {
            dialogVisible.value = it != null &&
                    geoResourcesRepository?.needsHdData() != true &&
                    geoResourcesRepository?.isAccessible != true &&
                    !DeviceMemory.getLowRamFlag().value
            hasLogbook.value = it != null
        }.launchIn(viewModelScope)
        // Hides the banner as soon as low-RAM mode turns on. Turning it off again does not reshow
        // the banner; only the next user emission can.
        snapshotFlow { DeviceMemory.getLowRamFlag().value }.onEach { isLowRamMode ->
            if (isLowRamMode) {
                dialogVisible.value = false
            }
        }.launchIn(viewModelScope)
        // If this job throws, the exception is logged and the lists may stay empty or partly
        // filled. Until the job finishes, counterTypes is empty.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                savedCounters.addAll(CounterStorage.loadSavedCounters())
                val list = logbookRepository.allCounters as List<Counter2>
                Logger.debug("Types set")

                val defaultCounters = ArrayList<Counter2>()
                val counterPeak = Counter2("counter", "peak", 0)
                val counterLake = Counter2("counter", "lake", 0)
                val counterPass = Counter2("counter", "pass", 0)
                val counterAlpineHut = Counter2("counter", "alpine_hut", 0)
                defaultCounters.add(counterPeak)
                defaultCounters.add(counterPass)
                defaultCounters.add(counterAlpineHut)
                defaultCounters.add(counterLake)
                // Matching ignores case and only fills counts into the four defaults. For example,
                // stored [peak 5, ultra 2, river 1] gives peak count 5, appends ultra, and drops
                // river.
                if (list.isNotEmpty()) {
                    for (counter in list) {
                        val found = defaultCounters.find { it.subtype.lowercase() == counter.subtype.lowercase() }
                        if (found != null) {
                            found.count = counter.count
                        } else if (counter.subtype.lowercase() == "Ultra".lowercase()) {
                            defaultCounters.add(counter)
                        }
                    }
                }
                // The selection starts with every type, which toggleCounter treats as "nothing
                // chosen yet". No refilter runs here, so combinedSource shows the new selection
                // only after the next source emission or toggle.
                selectedCounters.addAll(defaultCounters)
                counterTypes.addAll(defaultCounters)
            } catch (e: Exception) {
                Logger.error(e)
            }
        }

        // Either source changing reruns the filter using the latest value of the other source.
        combinedSource.addSource(checkIns) {
            filterCheckIns(currentLogbook.value, it, selectedCounters)
        }
        combinedSource.addSource(currentLogbook) {
            filterCheckIns(it, checkIns.value, selectedCounters)
        }
    }

    fun deleteCheckIn(itemForDelete: LogbookItem) {
        viewModelScope.launch(Dispatchers.Default) {
            // Only self-claimed check-ins are handled. Ones flagged deleted are written back and
            // followed by a forced sync run; the rest go through updateAchievements.
            if (itemForDelete.isSelfClaimed) {
                if (itemForDelete.isDeleted) {
                    LogWriter.info("TravelLogbookViewModel", "mark check-in for delete")
                    PeakVisorApplication.getInstance().trailDao.updateRecord(itemForDelete)
                    LogbookSynchronizationService.start(isForceRun = true)
                } else {
                    LogWriter.info("TravelLogbookViewModel", "delete check-in")
                    PeakVisorApplication.getInstance().trailDao.updateAchievements(itemForDelete)
                }
            }
        }
    }

    fun reload() {
        navigator?.notifyMapReady()
    }

    /**
     * With all four types selected, tapping pass clears the selection and then adds pass, which
     * isolates it. Tapping pass again removes it, and the empty selection refills with every type.
     */
    fun toggleCounter(counter: Counter2) {
        if (selectedCounters.size == counterTypes.size) {
            selectedCounters.clear()
        }
        if (selectedCounters.contains(counter)) {
            selectedCounters.remove(counter)
            if (selectedCounters.isEmpty()) {
                selectedCounters.addAll(counterTypes)
            }
        } else {
            selectedCounters.add(counter)
        }
        filterCheckIns(currentLogbook.value, checkIns.value, selectedCounters)
    }

    fun dismissDialog() {
        model?.isAccessible = true
        dialogVisible.value = false
    }

    fun reloadIfLogbookPresent() {
        if (currentLogbook.value != null) {
            // Runs only when a user is loaded; it pops the current screen and then opens the
            // logbook again.
            navigateBack()
            navigateToTravelLogbook()
        }
    }

    // Keeps the check-ins whose point of interest has at least one of the selected counters.
    private fun filterCheckIns(logbook: UserEntity?, items: List<LogbookItemWithPoi>?, counters: List<Counter2>?) {
        // result stays null when the user or the items are missing, so observers get null rather
        // than an empty list.
        var result: MutableList<LogbookItemWithPoi>? = null
        if (logbook != null && items != null) {
            result = ArrayList()
            checks@for (checkIn in items) {
                if (counters != null && counters.isNotEmpty()) {
                    // A check-in is kept when a CounterItem built from any selected counter's type
                    // and subtype is among its POI's counters. A null or empty selection keeps
                    // every check-in.
                    if (counters.none { counter ->
                                checkIn.poiWithCounters.counters.contains(CounterItem("", counter.type, counter.subtype))
                            }) {
                        continue@checks
                    }
                }
                result.add(checkIn)
            }
        }
        // postValue lets this run from any thread. Several quick calls may collapse into a single
        // delivered value.
        combinedSource.postValue(result)
    }

}
