/*
 * Holds everything the peak or point-of-interest info panel shows for one map marker and carries
 * out the panel's actions. loadData is the entry point: on a background coroutine it fills the
 * Compose states from the PeakMarker, then suspends in loadDetails, which fetches server details
 * and the weather and overwrites several of those states. Bookmark and check-in status come from
 * LiveData chains that switch to new database queries whenever peakId changes. Actions either
 * write through the DAO or trailDao, or post one-shot Event objects on the shared view model for
 * other screens to handle. Several actions dereference labelData or sharedViewModel with !!, so
 * loadData must have run and a shared model must be present before they are called.
 */
package infopanel

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.jni.PeakCategory
import tips.routes.peakvisor.model.jni.Route
import tips.routes.peakvisor.model.source.network.pojo.PoiResponse
import tips.routes.peakvisor.model.source.roomdatabase.BookmarkItem
import tips.routes.peakvisor.model.source.roomdatabase.PinColor
import tips.routes.peakvisor.model.source.roomdatabase.PoiIcon
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItem
import tips.routes.peakvisor.model.source.roomdatabase.PeakvisorDao
import tips.routes.peakvisor.model.source.roomdatabase.SummitRegisterImageCache
import tips.routes.peakvisor.view.custom.BookmarkPopoverView
import app.viewmodel.SharedViewModel
import app.viewmodel.Event
import shared.TeleportLocation
import util.AppLogger
import app.media.UnitFormatter
import app.media.DateUtils
import app.media.TextUtils
import app.media.ConnectivityChecker
import app.media.GeoUtils
import app.ar.RateEntryPoint
import app.peaks.PeakMarker
import app.peaks.PointTypes
import openinghours.OpeningHours
import openinghours.OpeningHoursParser
import app.congrats.CongratulationDialogManager
import congratulation.CongratulationData
import coordinates.CoordinateParser
import camera.Coordinates
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

/**
 * InfoPanelViewModel — the "brain" of the peak info panel.
 *
 * Talks to: NetworkService, PeakvisorDao, CppBridge, SharedViewModel
 */
class InfoPanelViewModel(
    private val database: PeakvisorDao?,
    // SharedViewModel holds events shared with other screens (teleport, fly-over, sign-in).
    val sharedViewModel: SharedViewModel?
) : ViewModel(), BookmarkPopoverView.OnSettingChangedListener {

    /**
     * Set only by updateDetails from the server response, so it stays null until a details request
     * succeeds; buildMapUrl and buildRegisterUrl concatenate it into their strings as is.
     */
    private var canonicalUrl: String? = null

    /**
     * The marker currently shown, written by loadData and read by every action; flyOver and
     * teleport use it with !!, so they depend on loadData having run first.
     */
    var labelData: PeakMarker? = null

    // Set to true when a logged-in user asks to check in
    val showCheckInDialog = mutableStateOf(false)

    /** A message shown over the full panel (the full panel's message dialog) while messageVisible is true. */
    val message = mutableStateOf("")
    /**
     * hideMessage is the only writer of this flag in the code shown here; the panel reads it
     * alongside message.
     */
    val messageVisible = mutableStateOf(false)
    val hideMessage: () -> Unit = { messageVisible.value = false }

    /**
     * Starts as LOADING with no forecasts; loadWeather moves it to READY or ERROR and always
     * carries over the forecasts already present.
     */
    val weatherState = mutableStateOf(WeatherInfo(LoadState.LOADING, null))

    /**
     * A val initializer runs once, so this holds the unit setting as it was when the view model
     * was created.
     */
    val useFeet = PeakVisorApplication.instance.repository.isImperial

    private val tag = "InfoPanelViewModel"

    /**
     * Copied from loadData's showCheckIn argument on every load.
     */
    val showCheckInButton = mutableStateOf(false)

    val sunTimes = mutableStateOf("")  // "sunrise ☀ sunset"
    val sunrise  = mutableStateOf("")
    val sunset   = mutableStateOf("")

    /**
     * Reset to false at the start of each loadData and set to true in loadDetails after details
     * and weather have been requested; it is set even when the details response is unsuccessful,
     * but stays false if the request throws.
     */
    val loadedFromServer = mutableStateOf(false)

    /**
     * Written with postValue from a background coroutine, so peakId.value and the switchMap chains
     * below see the new id only after the main thread delivers it.
     */
    val peakId = MutableLiveData<String>()

    /**
     * switchMap drops the previous point's query and observes the bookmark row for the new id; the
     * mapped value is null when no bookmark exists, and nothing is emitted when database is null.
     */
    val peakById = peakId.switchMap { database?.observeBookmark(it!!) }

    // Whether the point is bookmarked: the full panel's inBookmarks.
    val peakInfo = peakById.map { it != null }

    /**
     * Changed only in loadData's branch for a positive precomputed distance; otherwise it keeps
     * the value from the previous point.
     */
    val isCheckInAvailable = mutableStateOf(false)

    /**
     * This flag and the two below are copied from the matching loadData arguments.
     */
    val showFlyOverButton = mutableStateOf(false)

    val showTeleportButton = mutableStateOf(false)

    val showLinkButton = mutableStateOf(false)

    // True once the logbook holds a check-in at the point: the full panel's checkedIn.
    val poiById = peakId.switchMap { database?.observeCountByPoiId(it!!)?.map { count -> (count as Int) > 0 } }

    /**
     * The marker's type code: isPeakType treats 1 as a peak, and loadData shows opening hours
     * instead of a description for type 7.
     */
    val entityType = mutableStateOf(0)

    /**
     * This field and parentHeightText hold formatted distances, or an empty string when the
     * marker's value is not positive.
     */
    val colHeightText = mutableStateOf("")

    val parentHeightText = mutableStateOf("")

    /**
     * A plain list rather than snapshot state, so readers see changes only when they read it
     * again; loadData clears it and updateDetails refills it from a non-empty server list.
     */
    val images = ArrayList<String>()

    /**
     * Replaced by loadData with the marker's categories, or left empty when the marker has none.
     */
    val categories = ArrayList<PeakCategory>()

    val checkInsById = peakId.switchMap { database?.observeCheckInsByPoiId(it!!) }

    val descriptionText = mutableStateOf("")

    val subtitleText = mutableStateOf("")

    /**
     * Null when the server reports zero or details have not loaded yet; otherwise the count as
     * text, so 12 becomes "12". The same applies to checkinsCount below.
     */
    val checkInDetailsCount = mutableStateOf<String?>(null)

    val checkinsCount = mutableStateOf<String?>(null)

    val reserveText = mutableStateOf<String?>(null)

    val nameText = mutableStateOf("")

    val elevationText = mutableStateOf("")

    val prominenceText = mutableStateOf("")

    val distanceText = mutableStateOf("")

    /**
     * The latitude strings end with a comma so that a latitude and its longitude read as one pair,
     * for example "46.500000," followed by the longitude.
     */
    val latitudeDD = mutableStateOf("")

    val latitudeDMS = mutableStateOf("")

    val longitudeDD = mutableStateOf("")

    val longitudeDMS = mutableStateOf("")

    /**
     * Copied from labelData.bearing after loadData calls updateBearing with the user's position.
     */
    val bearing = mutableStateOf(0.0f)

    var websiteName = mutableStateOf("")
        private set
    /**
     * Starts from the marker's webpage, then updateDetails replaces it with the server's website
     * or Wikipedia link; it becomes null when a Wikipedia link cannot be parsed as a URL.
     */
    var websiteUrl: String? = ""
    var phone = mutableStateOf("")
        private set
    var email = mutableStateOf("")
        private set
    var capacity = mutableStateOf("")
        private set
    var amenities = mutableStateOf("")
        private set
    var openingHours = mutableStateOf("")
        private set

    /**
     * Looks up an achievement after each check-in so that a congratulation can be posted to the
     * shared view model.
     */
    private val congratulationManager = CongratulationDialogManager()

    // The panels read these under the names below (the brief card and the full panel's rows).
    val name get() = nameText
    val peakNameText get() = nameText
    // The AR screen's photo-preview entry reads the point's name, prominence and marker under these names.
    val peakName get() = nameText
    val prominence get() = prominenceText
    val marker get() = labelData
    val elevation get() = elevationText
    val distance get() = distanceText
    val sunriseSunset get() = sunTimes
    val pointType get() = entityType
    val countriesText get() = subtitleText
    val checkInsCount get() = checkinsCount
    /**
     * Calls coordinatesText on every read, so the label follows the current labelData; before any
     * load it reads "null, null".
     */
    val coordinatesLabel get() = coordinatesText()
    val imageUrls get() = images
    /**
     * Returns the same state as loadedFromServer, which becomes true once a load has finished.
     */
    val loading get() = loadedFromServer
    val peakIdEvent get() = peakId
    val bookmarked get() = peakInfo
    /**
     * Returns the same LiveData as poiById, which is true once the logbook holds a check-in for
     * the point.
     */
    val teleportAvailable get() = poiById
    val checkInAvailable get() = isCheckInAvailable
    val showRouteButtons get() = showLinkButton
    val checkInsData get() = checkInsById
    val authRequired get() = showCheckInDialog

    /** The screen that shows the panels (the AR screen sets itself here); null until one does. */
    var screenViewModel: common.ScreenViewModel? = null

    /** The brief card's photo button: the screen's own photo import. */
    fun onImportClicked() {
        // Does nothing until a screen has set screenViewModel.
        screenViewModel?.onImportPhotoClicked()
    }

    // The route the native side plans from or to the point last marked (a tap or a long press); null when it finds none. The
    // brief card shows it from Route from or to until a point is loaded again: its section (app.ar.RateEntryPoint), the
    // state of the screen that shows the card.
    val route = mutableStateOf<Route?>(null)
    /**
     * loadData resets this to ENTRY for each new point, while routeFrom and routeTo switch it to
     * ROUTE.
     */
    var section: MutableState<Any?> = mutableStateOf(RateEntryPoint.ENTRY)

    /**
     * The section switches to ROUTE even when the native side returns no route, leaving route
     * null; routeTo behaves the same way.
     */
    fun routeFrom() {
        route.value = CppBridge.routeFromTap()
        section.value = RateEntryPoint.ROUTE
    }

    fun routeTo() {
        route.value = CppBridge.routeToTap()
        section.value = RateEntryPoint.ROUTE
    }

    /**
     * These four aliases forward to the bookmark, logbook-removal, check-in and teleport actions
     * defined below.
     */
    fun saveLabelData() = addInBookmarks()

    fun deleteLogbookEntry() = removeFromBookmarks()

    fun checkInNow() = checkIn()

    fun teleportToPeak() = teleport()

    // Type 1 is a peak; everything else is treated as a point of interest
    private fun isPeakType(type: Int): Boolean = type == 1

    /**
     * Picks the peak or point-of-interest endpoint by type and passes the device language code,
     * such as "de". An unsuccessful response or an empty body skips updateDetails, but the weather
     * still loads. An IOException is rethrown wrapped, which skips the weather and leaves
     * loadedFromServer false; loadData catches and logs it.
     */
    private suspend fun loadDetails(labelData: PeakMarker) {
        withContext(Dispatchers.Default) {
            try {
                val networkService = PeakVisorApplication.instance.networkService!!
                val response = if (isPeakType(labelData.type)) {
                    networkService.getPeakInfo(labelData.id, Locale.getDefault().language)
                } else {
                    networkService.getPoiInfo(labelData.id, Locale.getDefault().language)
                }
                if (response.isSuccessful) {
                    Timber.d("details for " + labelData.name + " loaded")
                    val body = response.body()
                    if (body != null) {
                        updateDetails(body.data)
                    }
                }
            } catch (e: IOException) {
                throw RuntimeException("Parsing peak data error", e)
            }
            // The weather request takes floats, so the marker's double coordinates are narrowed
            // here.
            loadWeather(labelData.latitude.toFloat(), labelData.longitude.toFloat())
            loadedFromServer.value = true
        }
    }

    /**
     * Overwrites the states that loadData filled from the marker with server values. The whole
     * body sits in one try block, so an exception partway through keeps the fields already written
     * and leaves the later ones as loadData set them.
     */
    private suspend fun updateDetails(response: PoiResponse) {
        try {
            canonicalUrl = response.canonicalUrl
            if (response.checkinsCount > 0) {
                checkinsCount.value = response.checkinsCount.toString()
            } else {
                checkinsCount.value = null
            }
            if (response.checkinDetailsCount > 0) {
                checkInDetailsCount.value = response.checkinDetailsCount.toString()
            } else {
                checkInDetailsCount.value = null
            }
            val tags = response.tags
            // Adds a trailing comma to the server's country text, so "Italy" is shown as "Italy,".
            subtitleText.value = response.countriesText + ","
            val description = tags.description
            // An empty server description leaves in place the text that loadData built from the
            // native template or from the opening hours.
            if (!description.isNullOrEmpty()) {
                descriptionText.value = description
            }
            openingHours.value = response.openingHours ?: ""
            // Passes the hours to the same provider that loadData consults with getOpeningHours,
            // keyed by the response id.
            PeakVisorApplication.instance.openingHoursProvider.setOpeningHours(response.id, response.openingHours)
            // Cleared first so that the name never keeps the host of the previous link when
            // neither link is present.
            websiteName.value = ""
            val wikipedia = tags.wikipedia
            // A website tag takes precedence over Wikipedia, and its full URL is shown as the
            // name; for a Wikipedia link only the host is shown, such as "en.wikipedia.org".
            if (!tags.website.isNullOrEmpty()) {
                websiteUrl = tags.website
                websiteName.value = tags.website ?: ""
            } else {
                if (!wikipedia.isNullOrEmpty()) {
                    websiteUrl = wikipedia
                    try {
                        websiteName.value = URL(wikipedia).host
                    } catch (e: Exception) {
                        websiteUrl = null
                    }
                    if (websiteUrl.isNullOrEmpty() && websiteName.value.length > 0) {
                        Timber.e(Throwable(String.format("WebUrl is empty %s %s", websiteName, response.id)))
                    }
                    Timber.d("website %s", websiteName)
                }
            }
            // Images are taken from the response. A missing or empty image list leaves the
            // current images in place.
            val responseImages = response.images
            Timber.d("images " + responseImages?.size)
            if (!responseImages.isNullOrEmpty()) {
                val list = ArrayList<String>()
                for (image in responseImages) {
                    list.add(image.url)
                }
                // The list is cleared only after the new URLs have been collected, so an empty or
                // missing list keeps the images already present.
                images.clear()
                images.addAll(list)
            }
            // Missing tags become empty strings, so a phone number taken from the marker is
            // replaced by "" when the server sends none.
            email.value = tags.email ?: ""
            capacity.value = tags.capacity ?: ""
            amenities.value = tags.amenity ?: ""
            phone.value = tags.phone ?: ""
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    // hours[0] holds today's opening and closing time, hours[1] tomorrow's
    private fun showOpeningHours(openingHoursInfo: OpeningHours, hours: List<Array<String>>) {
        try {
            val today: String
            val tomorrow: String
            // loadData calls this only when hours is non-null, so the all-closed branch below is
            // reached only by other callers.
            if (openingHoursInfo.hours != null) {
                today = if (hours.isNotEmpty() && hours[0].size > 1) {
                    hours[0][0] + "-" + hours[0][1]
                } else {
                    TextUtils.getStringRes(R.string.closed)
                }
                tomorrow = if (hours.size > 1 && hours[1].size > 1) {
                    hours[1][0] + "-" + hours[1][1]
                } else {
                    TextUtils.getStringRes(R.string.closed)
                }
            } else {
                today = TextUtils.getStringRes(R.string.closed)
                tomorrow = TextUtils.getStringRes(R.string.closed)
            }
            if (today == tomorrow) {
                descriptionText.value = TextUtils.getStringRes(R.string.working_hours_).replace("%@", today)
            } else {
                descriptionText.value = TextUtils.getStringRes(R.string.working_hours_today__tomorrow_)
                    .replaceFirst("%@", today)
                    .replace("%@", tomorrow)
            }
        } catch (e: Exception) {
            Timber.e(Throwable(e))
        }
    }

    // Fills the placeholders of the native description template with localized text
    private fun buildDescription(labelData: PeakMarker): String {
        val entryDescription = CppBridge.getEntryDescription(
            labelData.id, labelData.type, labelData.name, labelData.latitude, labelData.longitude
        )!!
        val app = PeakVisorApplication.instance
        var description = entryDescription.replace("{PEAK}", app.getString(R.string.point___a_type___peak))
        description = description.replace("{CASTLE}", app.getString(R.string.point___a_type___castle))
        description = description.replace("{MOUNTAIN_HUT}", app.getString(R.string.point___a_type___mountain_hut))
        description = description.replace("{VIEW_POINT}", app.getString(R.string.point___a_type___viewpoint))
        description = description.replace("{PARKING}", app.getString(R.string.point___a_type___parking))
        description = description.replace("{PISTE}", app.getString(R.string.point___a_type___ski_run))
        description = description.replace("{FUNICULAR}", app.getString(R.string.point___a_type___cable_car))
        description = description.replace("{PLACE}", app.getString(R.string.point___a_type___settlement))
        description = description.replace("{GLACIER}", app.getString(R.string.point___a_type___glacier))
        description = description.replace("{LAKE}", app.getString(R.string.point___a_type___lake))
        description = description.replace("{PASS}", app.getString(R.string.point___a_type___mountain_pass))
        description = description.replace(
            "{IS}", " " + app.getString(R.string.point_placeholder_text___is_) + " "
        )
        description = description.replace(
            "{OF_THE}", " " + app.getString(R.string.point_placeholder_text___of_the_) + " "
        )
        description = description.replace(
            "{. IT_IS_LOCATED}", app.getString(R.string.point_placeholder_text___it_is_located) + " "
        )
        description = description.replace(
            "{IN_THE_PROVINCE_OF}", " " + app.getString(R.string.point_placeholder_text___in_the_province_of_) + " "
        )
        description = description.replace(
            "{IN}", " " + app.getString(R.string.point_placeholder_text___in_) + " "
        )
        description = description.replace(
            ", ", app.getString(R.string.point_placeholder_text_comma) + " "
        )
        description = description.replace(
            ".", app.getString(R.string.point_placeholder_text_dot) + " "
        )
        return description
    }

    /**
     * Marks LOADING first and keeps the old forecasts. Forecasts are replaced only when at least
     * three daily entries arrive; a successful response with fewer entries or no body still ends
     * in READY with the previous list. An IOException sets ERROR and is rethrown wrapped.
     */
    private suspend fun loadWeather(latitude: Float, longitude: Float) {
        try {
            weatherState.value = weatherState.value.copy(LoadState.LOADING, weatherState.value.forecasts)
            val networkService = PeakVisorApplication.instance.networkService
            val response = networkService.getWeatherInfo(latitude, longitude, Locale.getDefault().language)
            if (response.isSuccessful) {
                Timber.d("details loaded")
                val body = response.body()
                if (body != null) {
                    if ((body.forecastDaily?.size ?: 0) >= 3) {
                        val state = weatherState.value
                        val forecastDaily = body.forecastDaily!!
                        // The panel shows the first three days of the daily forecast
                        val days = listOf(0, 1, 2).map { index ->
                            val day = forecastDaily[index]
                            Forecast(
                                day.start, day.tempMax, day.tempMin, day.windSpeed, day.windDirection,
                                day.precipitation, day.precipitationAmount,
                                WeatherCondition.fromValue(day.weather)
                            )
                        }
                        // This copy keeps the LOADING state, and the next step turns it into
                        // READY.
                        weatherState.value = state.copy(state.state, ArrayList(days))
                    }
                }
                weatherState.value = weatherState.value.copy(LoadState.READY, weatherState.value.forecasts)
            } else {
                weatherState.value = weatherState.value.copy(LoadState.ERROR, weatherState.value.forecasts)
            }
        } catch (e: IOException) {
            weatherState.value = weatherState.value.copy(LoadState.ERROR, weatherState.value.forecasts)
            throw RuntimeException("Parsing weather data error", e)
        }
    }

    /**
     * Saves a snapshot of the current marker; once the row exists, peakById and bookmarked emit
     * it. Nothing happens before loadData.
     */
    fun addInBookmarks() {
        viewModelScope.launch(Dispatchers.Default) {
            val labelData = labelData
            if (labelData != null) {
                database?.savePeakMarker(labelData)
            }
        }
    }

    /**
     * Marks the shared model as checked in before writing the logbook item with time 0L, then
     * starts a sync and posts a congratulation if the manager finds an achievement for this point.
     * Nothing happens without a loaded marker.
     */
    fun checkIn() {
        AppLogger.d(tag, "checkIn")
        viewModelScope.launch(Dispatchers.Default) {
            val labelData = labelData ?: return@launch
            sharedViewModel?.setCheckedIn(true)
            // checkInForDuration passes a self-claimed time in seconds here instead of 0 (now).
            val checkIn = PeakVisorApplication.instance.trailDao.createLogbookItem(labelData, 0L)
            LogbookSynchronizationService.startSync(true)
            val achievement = congratulationManager.findAchievement(labelData.id)
            if (achievement != null) {
                val data = CongratulationData(checkIn, achievement)
                sharedViewModel?.congratulation?.value = data
            }
        }
    }

    /**
     * Needs a shared view model; share, report, flyOver and openPanorama also use it with !!.
     */
    fun close() {
        sharedViewModel!!.closeEvent.postValue(Event(true))
    }

    /**
     * A signed-in user gets the check-in dialog through showCheckInDialog, and anyone else
     * triggers the shared sign-in event instead.
     */
    fun checkSignInState() {
        viewModelScope.launch(Dispatchers.Default) {
            if (PeakVisorApplication.instance.trailDao.getCurrentUser() != null) {
                showCheckInDialog.value = true
            } else {
                sharedViewModel?.logbookSignInEvent?.postValue(Event(true))
            }
        }
    }

    /**
     * Public entry that reloads the weather for the current marker and does nothing before
     * loadData.
     */
    fun loadWeather() {
        viewModelScope.launch(Dispatchers.Default) {
            val labelData = labelData
            if (labelData != null) {
                // As in loadData: a failed load leaves the ERROR state and is logged, not thrown.
                try {
                    loadWeather(labelData.latitude.toFloat(), labelData.longitude.toFloat())
                } catch (e: Exception) {
                    AppLogger.e(tag, e, "")
                }
            }
        }
    }

    /**
     * Deletes by peakId.value rather than by labelData, so it acts on the id most recently
     * delivered to peakId.
     */
    fun removeFromBookmarks() {
        viewModelScope.launch(Dispatchers.Default) {
            val id = peakId.value
            if (id != null) {
                database?.deleteBookmark(id)
            }
        }
    }

    fun share() {
        sharedViewModel!!.shareEvent.postValue(Event(true))
    }

    fun report() {
        sharedViewModel!!.reportEvent.postValue(Event(true))
    }

    /**
     * Integer division drops the milliseconds, so 90500 ms is stored as 90 seconds. Otherwise it
     * follows the same steps as checkIn.
     */
    fun checkInForDuration(timeMillis: Long) {
        viewModelScope.launch(Dispatchers.Default) {
            val labelData = labelData ?: return@launch
            val seconds = timeMillis / 1000
            Timber.d("self-claimed check in " + DateUtils.instance.formatDate(seconds, true) + " " + DateUtils.instance.formatTime(seconds))
            sharedViewModel?.setCheckedIn(true)
            val checkIn = PeakVisorApplication.instance.trailDao.createLogbookItem(labelData, seconds)
            LogbookSynchronizationService.startSync(true)
            val achievement = congratulationManager.findAchievement(labelData.id)
            if (achievement != null) {
                val data = CongratulationData(checkIn, achievement)
                sharedViewModel?.congratulation?.value = data
            }
        }
    }

    /**
     * Every assignment before loadDetails comes from the marker and runs synchronously in one
     * coroutine; loadDetails then suspends on the network and may overwrite the description,
     * subtitle, website, images, counts and contact fields. The states are reset in the same pass,
     * so values from the previous point do not carry over, except distanceText and
     * isCheckInAvailable in the cases noted below.
     */
    fun loadData(
        labelData: PeakMarker,
        showFlyOver: Boolean,
        showTeleport: Boolean,
        showLink: Boolean,
        showCheckIn: Boolean
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            AppLogger.d(
                tag,
                "load data " + labelData.id + " " + labelData.type + " " + labelData.name + " " + showTeleport
            )
            loadedFromServer.value = false
            this@InfoPanelViewModel.labelData = labelData
            peakId.postValue(labelData.id)
            showCheckInButton.value = showCheckIn
            section.value = RateEntryPoint.ENTRY
            if (!labelData.name.isNullOrEmpty()) {
                nameText.value = labelData.name ?: ""
            } else {
                // Unnamed markers show the name of their type instead.
                nameText.value = PointTypes.INSTANCE.typeName(labelData.type)
            }
            // The native result is read with index 0 as sunrise and index 1 as sunset, both
            // formatted as times.
            val sunsetSunrise = CppBridge.getSunsetSunrise(labelData.latitude, labelData.longitude, DateUtils.instance.nowSeconds())
            Timber.d("sunrise " + sunsetSunrise[0] + " " + sunsetSunrise[1])
            val sunsetTime = DateUtils.instance.formatTime(sunsetSunrise[1].toLong())
            val sunriseTime = DateUtils.instance.formatTime(sunsetSunrise[0].toLong())
            // 9728 is the sun symbol placed between the two times
            sunTimes.value = sunriseTime + " " + String(Character.toChars(9728)) + " " + sunsetTime
            sunrise.value = sunriseTime
            sunset.value = sunsetTime
            categories.clear()
            if (labelData.categories != null) {
                categories.addAll(labelData.categories!!.toMutableList())
            }
            // Elevation, prominence, col height and parent height are written only when positive.
            // A zero or negative value clears the text.
            if (labelData.altitude > 0.0) {
                elevationText.value = UnitFormatter.instance.formatDistanceFromPrefs(labelData.altitude, false, false, true)
            } else {
                elevationText.value = ""
            }
            if (labelData.prominence > 0) {
                prominenceText.value = UnitFormatter.instance.formatDistanceFromPrefs(labelData.prominence.toDouble(), false, false, true)
            } else {
                prominenceText.value = ""
            }
            // A positive precomputed distance is used as is, and only then is check-in
            // availability recomputed. Check-in needs a type that allows it and a point the shared
            // model holds as within check-in reach of the device. Otherwise the distance is computed from the user location,
            // and isCheckInAvailable is left unchanged.
            if (labelData.distance > 0.0) {
                // Check-in needs a type that allows it and a point the shared model reports
                // through hasPeakPoint; without a shared model this is false.
                distanceText.value = UnitFormatter.instance.formatDistanceFromPrefs(labelData.distance, true, false, true)
                val id = labelData.id
                val visible = sharedViewModel?.hasPeakPoint(id) ?: false
                isCheckInAvailable.value = PointTypes.INSTANCE.canBeCheckedIn(labelData.type) && visible
            } else {
                // Without a known location, distanceText is not written and keeps its previous
                // value.
                val location = sharedViewModel?.currentLocation
                if (location != null) {
                    distanceText.value = UnitFormatter.instance.formatDistanceFromPrefs(
                        GeoUtils.distance3D(
                            labelData.latitude, location.latitude,
                            labelData.longitude, location.longitude,
                            labelData.altitude, location.altitude
                        ),
                        true, false, true
                    )
                }
            }
            if (labelData.colHeight > 0) {
                colHeightText.value = UnitFormatter.instance.formatDistanceFromPrefs(labelData.colHeight.toDouble(), false, false, true)
            } else {
                colHeightText.value = ""
            }
            if (labelData.parentHeight > 0) {
                parentHeightText.value = UnitFormatter.instance.formatDistanceFromPrefs(labelData.parentHeight.toDouble(), false, false, true)
            } else {
                parentHeightText.value = ""
            }
            entityType.value = labelData.type
            // The images are emptied here and filled again only by updateDetails.
            images.clear()
            subtitleText.value = labelData.countriesText
            amenities.value = labelData.amenities
            capacity.value = labelData.capacityText
            phone.value = labelData.phone
            checkinsCount.value = null
            checkInDetailsCount.value = null
            websiteName.value = ""
            websiteUrl = labelData.webpage
            // Only the host part of the webpage is shown as the name; a malformed URL is logged
            // and leaves the name empty.
            if (!websiteUrl.isNullOrEmpty()) {
                try {
                    websiteName.value = URL(websiteUrl).host
                } catch (e: MalformedURLException) {
                    Timber.e(e)
                }
            }
            val name = labelData.name
            val openingHoursInfo = PeakVisorApplication.instance.openingHoursProvider.getOpeningHours(labelData.id, name)
            AppLogger.d(
                tag,
                "Get Entry Description for " + labelData.id + ", " + labelData.type + ", " + labelData.name
            )
            // Type 7 with parsed hours and a status other than UNDEFINED shows the hours; every
            // other case uses the native description.
            if (labelData.type == 7 && openingHoursInfo.hours != null &&
                openingHoursInfo.status != OpeningHoursParser.Status.UNDEFINED
            ) {
                showOpeningHours(openingHoursInfo, openingHoursInfo.hours)
            } else {
                descriptionText.value = buildDescription(labelData)
                    .replace("\\n", System.getProperty("line.separator"))
            }
            latitudeDD.value = CoordinateParser.formatLatitude(labelData.latitude, 6) + ","
            longitudeDD.value = CoordinateParser.formatLongitude(labelData.longitude, 6)
            latitudeDMS.value = CoordinateParser.formatLatitudeDms(labelData.latitude) + ","
            longitudeDMS.value = CoordinateParser.formatLongitudeDms(labelData.longitude)
            val shared = sharedViewModel
            if (shared != null) {
                val camera = shared.eventBus
                // A missing location falls back to 0 for latitude, longitude and altitude when the
                // bearing is computed.
                val userLatitude = shared.currentLocation?.latitude?.toFloat() ?: 0.0f
                val userLongitude = shared.currentLocation?.longitude?.toFloat() ?: 0.0f
                val userAltitude = shared.currentLocation?.altitude?.toFloat() ?: 0.0f
                labelData.updateBearing(camera, Coordinates.Vector3(userLatitude.toDouble(), userLongitude.toDouble(), userAltitude.toDouble()))
                bearing.value = labelData.bearing
            }
            showFlyOverButton.value = showFlyOver
            showTeleportButton.value = showTeleport
            showLinkButton.value = showLink
            // Any failure in details or weather is logged, so the coroutine finishes normally with
            // the local fields already filled.
            try {
                loadDetails(labelData)
            } catch (e: Exception) {
                AppLogger.e(tag, e, "")
            }
        }
    }

    /**
     * Starts the fly-over in the panorama manager for the current id, then tells other screens
     * through the shared event.
     */
    fun flyOver() {
        val manager = PeakVisorApplication.instance.panoramaManager
        manager.startFlyOver(labelData!!.id)
        sharedViewModel!!.flyOverEvent.postValue(Event(true))
    }

    /**
     * A suggestion is stored only when something changed: a non-empty description, an image, or a
     * name that differs from the one shown. The image is attached only when the insert returns an
     * id. Afterwards, a signed-out user who is online is asked to sign in; in every other case a
     * logbook sync starts.
     */
    fun submitEditSuggestion(name: String, description: String, image: Uri?) {
        viewModelScope.launch(Dispatchers.Default) {
            AppLogger.d(tag, "Send edit suggestions")
            Timber.d("okButtonClicked. Send " + name + " " + description + " " + image.toString())
            if (description.length > 0 || image != null || name != nameText.value) {
                val id = peakId.value
                val suggestionId = PeakVisorApplication.instance.trailDao.insertEntry(
                    id, name, description, null, null, null, DateUtils.instance.nowSeconds()
                )
                if (suggestionId != null && image != null) {
                    SummitRegisterImageCache.addImageToFeedback(suggestionId, image)
                }
            }
            val app = PeakVisorApplication.instance
            if (app.trailDao.getCurrentUser() == null && ConnectivityChecker.isOnline(app)) {
                AppLogger.d(tag, "sign in and sync logbook")
                sharedViewModel?.logbookSignInEvent?.postValue(Event(true))
            } else {
                LogbookSynchronizationService.startSync(true)
            }
        }
    }

    /**
     * The teleport target is built from the marker's name and position. The panorama event is
     * posted even when no teleport event is available.
     */
    fun teleport() {
        AppLogger.d(tag, "teleport to " + labelData?.name)
        val teleportEvent = sharedViewModel?.teleportEvent
        if (teleportEvent != null) {
            val location = TeleportLocation(
                labelData!!.name,
                labelData!!.latitude,
                labelData!!.longitude,
                labelData!!.altitude,
                1
            )
            teleportEvent.postValue(Event(location))
        }
        sharedViewModel?.showPanoramaEvent?.postValue(Event(true))
    }

    /**
     * Uses the raw doubles, for example "46.5, 8.0".
     */
    fun coordinatesText(): String {
        val latitude = labelData?.latitude
        val longitude = labelData?.longitude
        return "$latitude, $longitude"
    }

    /**
     * The path segment is "peak" for type 1 and "poi" for every other type, followed by
     * canonicalUrl and Locale.toString, such as "en_US".
     */
    fun buildMapUrl(): String {
        val locale = Locale.getDefault()
        PeakVisorApplication.instance.repository.isImperial
        return "https://app.example/hiking-map?" + (if (isPeakType(entityType.value)) "peak" else "poi") + "=" +
            canonicalUrl + "&lang=" + locale
    }

    /**
     * Callback from BookmarkPopoverView; it stores the chosen icon and pin color on the bookmark
     * for the current peakId.
     */
    override fun onSettingChanged(icon: PoiIcon, color: PinColor) {
        viewModelScope.launch(Dispatchers.Default) {
            val id = peakId.value
            if (id != null) {
                database?.updateBookmarkStyle(id, icon, color)
            }
        }
    }

    /**
     * Units are read from the repository at call time, so "ft" is used when the setting is
     * imperial and "m" otherwise.
     */
    fun buildRegisterUrl(): String {
        val locale = Locale.getDefault()
        val units = if (PeakVisorApplication.instance.repository.isImperial) "ft" else "m"
        return "https://app.example/" + (if (isPeakType(entityType.value)) "peak" else "poi") + "/" + canonicalUrl +
            "/register.html?s=" + units + "&lang=" + locale
    }

    /**
     * Posts the marker's position as a LatLng on showOnMapEvent, and does nothing before loadData.
     */
    fun openPanorama() {
        val labelData = labelData
        if (labelData != null) {
            sharedViewModel!!.showOnMapEvent.postValue(Event(LatLng(labelData.latitude, labelData.longitude)))
        }
    }

    /**
     * Bundles the panel's values into one immutable object whose fields mirror the states above,
     * such as inBookmarks for peakInfo and checkedIn for poiById.
     */
    data class UiState(
        val id: String,
        val showFlyOverButton: Boolean,
        val name: String,
        val elevation: String,
        val prominence: String,
        val distance: String,
        val direction: Float,
        val countries: String,
        val latitudeDD: String,
        val longitudeDD: String,
        val latitudeDMS: String,
        val longitudeDMS: String,
        val websiteName: String,
        val checkinsCount: String,
        val checkInDetailsCount: String,
        val showShowButton: Boolean,
        val sunrise: String,
        val sunset: String,
        val type: Int,
        val description: String,
        val images: List<String>,
        val isLoadedFromServer: Boolean,
        val categories: List<PeakCategory>,
        val coordinatesText: String,
        val checkedIn: Boolean,
        val bookmark: BookmarkItem?,
        val inBookmarks: Boolean,
        val checkIns: List<LogbookItem>?,
        val weatherInfo: WeatherInfo,
        val convertToInches: Boolean,
        val openingHours: String,
        val amenities: String?,
        val capacity: String?,
        val email: String?,
        val phone: String?,
        val summitRegisterLink: String,
        val websiteUrl: String?
    )
}
