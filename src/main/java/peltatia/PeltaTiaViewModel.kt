/*
 * Backs the trail popup: it observes one trail from the DAO, turns its trimmed points into
 * statistics rows, profile and track slices, speeds and a map snapshot, and turns touches on the
 * profile into point selection or trim edits. When the trail LiveData emits, trailPoints gets new
 * statistics, and stats and points map those into cells. onSizeChanged starts the work on the IO
 * dispatcher: buildTrailSlices posts slices, profilePoints, speeds and velocities, then a cached
 * image is posted or makeSnapshot asks the native renderer, which answers through onResult. A trim
 * runs startTrim, touch moves that map pixels to indices through findTrimIndex, then trimTrail,
 * which shifts those indices onto the full point list, records them in trimHistory for undoTrim
 * and saves. setPixelWidth and onSizeChanged must run first, since touch mapping and snapshot
 * bitmaps use the sizes they store.
 */
package peltatia

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.core.CellCacheManager
import debug.DebugLog
import app.media.DateUtils
import app.media.EarthDistance
import app.media.Logger
import app.media.DensityUtils.dpToPx
import app.snapshot.callback.SnapshotResultListener
import app.viewmodel2.NavigationViewModel
import app.vicinity.GeoResourcesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.cpp.MapRenderController
import tips.routes.peakvisor.model.jni.PeakPoint
import app.view.custom.PeakMarker
import tips.routes.peakvisor.model.jni.Snapshot
import tips.routes.peakvisor.model.source.roomdatabase.PeakvisorDao
import tips.routes.peakvisor.model.source.roomdatabase.Point
import tips.routes.peakvisor.model.source.roomdatabase.Trail
import tips.routes.peakvisor.model.source.roomdatabase.TrailStats
import tracking.GpxParser
import tracking.Gpx
import tracking.PointList
import tracking.RouteSnapshot
import tracking.TrailImageCache
import tracking.TrailRenderer
import tracking.TrailSummary
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Date
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * ViewModel that prepares all data required to render the trail popup.
 */
class PeltaTiaViewModel(
    val trailId: Long,
    repository: PeakvisorDao = PeakVisorApplication.getInstance().trailDao,
    private val showToastMessage: (Int) -> Unit = {}
) : NavigationViewModel(), SnapshotResultListener {

    // Stack of (trimmedFrom, trimmedTo) pairs, as indices into the trail's full point list; the
    // top entry matches the bounds stored on the trail, and buildTrailSlices seeds it from those
    // stored bounds when it is empty.
    val trimHistory = arrayListOf<Pair<Int, Int>>()

    /**
     * Trail visible in the popup.
     */
    @Suppress("UNCHECKED_CAST")
    val trail: LiveData<Trail?> = repository.observeVisit(trailId) as LiveData<Trail?>

    val trails = repository.observeCheckInsList()

    /**
     * The signed-in user: the popup offers sending to the watch service when the account has its
     * Garmin link.
     */
    val user = repository.observeUser()
    private val trimmingLiveData = MutableLiveData<Boolean>(false)

    /**
     * Map snapshot rendered for the trail.
     */
    val snapshot = MutableLiveData<Bitmap?>()

    /**
     * Trail with statistics for the currently shown points.
     */
    val trailPoints = MediatorLiveData<TrailStats?>()


    /**
     * The popup's first row of stat cells, each (value, label), the distance first (the wide
     * cell): from the statistics of the shown points.
     */
    val stats = trailPoints.map { stats ->
        statCells(
            stats?.distanceString to R.string.distance,
            stats?.timeString to R.string.time,
            stats?.ascent to R.string.elevation_gain
        )
    }

    /**
     * The second row: the highest and lowest points of the shown part.
     */
    val points = trailPoints.map { stats ->
        statCells(stats?.maxElevation to R.string.max_elevation, stats?.minElevation to R.string.min_elevation)
    }

    // Cells whose value is null are dropped, so a missing statistic shortens the row instead of
    // leaving a blank cell; for example, a null timeString gives a first row of only distance and
    // elevation gain. Labels are resolved through the application's string resources.
    private fun statCells(vararg cells: kotlin.Pair<String?, Int>): ArrayList<kotlin.Pair<String, String>> {
        val application = PeakVisorApplication.getInstance()
        return cells.filter { it.first != null }
            .mapTo(ArrayList()) { (value, label) -> kotlin.Pair(value!!, application.getString(label)) }
    }

    // Markers filled by the renderer's normalizeTrail; posted only when the trail has trimmed
    // points.
    val velocities = MutableLiveData<List<PeakMarker>>()

    // Slices from normalizeTrail, laid out in the snapshot's width and height; it starts as an
    // empty list.
    val slices = MutableLiveData<List<Pair<Int, ArrayList<EarthDistance.Vector3>>>>(arrayListOf())
    // Profile points from the native bridge, one per trimmed point; findTrimIndex and
    // computeTrimEndX treat the first value of the last entry as the full profile width.
    val profilePoints = MutableLiveData<List<Pair<Float, Float>>>()

    // Pairs of (profile x, speed in m/s) from recalculateVelocities, posted only for trails with a
    // timestamp above 60 and a total distance above 1000; otherwise this keeps its previous value.
    val speeds = MutableLiveData<List<Pair<Float, Float>>>()
    // Trim grip positions in profile pixels; -1 means no grip is shown.
    val trimStartX = mutableStateOf(-1f)
    val trimEndX = mutableStateOf(-1f)
    // Selected spot on the profile in pixels; (-1, -1) means nothing is selected.
    val touchPoint = mutableStateOf(PointF(-1f, -1f))
    val isTrimming = mutableStateOf(false)
    // Colour of the selected point, set by selectPoint from the point's altitude band.
    val profileColor = mutableStateOf(0)
    // Index of the selected profile point, -1 when none.
    val selectedIndex = mutableStateOf(-1)
    // Grip positions as profile indices, for the UI; the same values are kept in trimStartPos and
    // trimEndPos.
    val trimStartIndex = mutableStateOf(-1)
    val trimEndIndex = mutableStateOf(-1)
    private val touchDownPoint = MutableLiveData<PointF>(PointF(-1f, -1f))

    // Adapter that lets a classic View feed its touch events into onTouch.
    val touchListener = View.OnTouchListener { view, event -> onTouch(view, event) }

    // Each trail emission recomputes statistics over the trimmed points; postValue lets this and
    // the other writers of trailPoints run on any thread.
    init {
        trailPoints.addSource(trail) {
            trailPoints.postValue(it?.computeStats(it.trimmedPoints))
        }
    }

    // Set by saveTrail once any change has been persisted.
    private var trimmed = false
    private val gpxExporter = TrailRenderer()

    // Size given to onSizeChanged. onResult builds the ARGB_8888 bitmap at this size, so the
    // snapshot bytes must hold width × height × 4 bytes, or copyPixelsFromBuffer throws.
    private var snapshotWidth = 0
    private var snapshotHeight = 0
    private var snapshotStartTime = 0L
    // Profile view width in pixels, used to map between touch x and profile indices; it stays zero
    // until setPixelWidth is called.
    private var pixelWidth = 0
    // Trim grip indices, relative to the current trimmed points; trimTrail shifts them onto the
    // full list.
    private var trimStartPos = 0
    private var trimEndPos = 0

    fun setPixelWidth(width: Int) {
        pixelWidth = width
    }


    /**
     * Start trimming mode. Reset trim boundaries to default positions.
     */
    fun startTrim() {
        // With no trail loaded the end defaults to 0 ((1 − 1)); with an empty list it is −1.
        trimStartPos = 0
        trimEndPos = (trail.value?.trimmedPoints?.size ?: 1) - 1
        isTrimming.value = true
        trimStartX.value = 0f
        // With no speeds this is the full width, and findTrimIndex then returns the last index,
        // because the last profile point maps to exactly pixelWidth. For 500 points that gives
        // 499.
        trimEndX.value = computeTrimEndX(pixelWidth)
        // findTrimIndex returns 0 when no segment matches, so that result keeps the default end
        // index.
        trimEndPos = findTrimIndex(trimEndX.value, pixelWidth, false).takeIf { it > 0 } ?: trimEndPos

        trimStartIndex.value = 0
        trimEndIndex.value = (profilePoints.value?.size ?: 0) - 1
    }

    /**
     * Undo the last trimming action if possible.
     */
    fun undoTrim() {
        Logger.info(tag, "undo trimming")
        // Pops the newest trim; the entry beneath it becomes the trail's bounds, and an emptied
        // stack clears them so the whole trail shows. With history [(0,400),(50,300)], undo sets
        // trimmedFrom 0 and trimmedTo 400. refreshTrail and the statistics then read the trimmed
        // points with those bounds, and the trail is saved in every case.
        viewModelScope.launch(Dispatchers.IO) {
            if (trimHistory.size > 0) {
                trimHistory.removeAt(trimHistory.size - 1)
                if (trimHistory.size > 0) {
                    trail.value?.trimmedFrom =
                        if (trimHistory.size > 0) trimHistory[trimHistory.size - 1].first.toFloat() else 0f
                    trail.value?.trimmedTo =
                        if (trimHistory.size > 0) trimHistory[trimHistory.size - 1].second.toFloat() else 0f
                } else {
                    trail.value?.trimmedFrom = null
                    trail.value?.trimmedTo = null
                }
                refreshTrail()
                trailPoints.postValue(
                    trail.value?.computeStats(trail.value?.trimmedPoints)
                )
            } else {
                // With no history left, the bounds are cleared, but slices and statistics are not
                // rebuilt on this path.
                trail.value?.trimmedFrom = null
                trail.value?.trimmedTo = null
            }
            trail.value?.let { saveTrail(it) }
        }
    }

    /**
     * Change visibility of the trail on the map.
     */
    fun toggleTrailVisibility() {
        // Flips the visibility flag, then adds the trail to the native map or hides it by id to
        // match, and saves.
        viewModelScope.launch(Dispatchers.IO) {
            trail.value?.let { trail ->
                trail.isVisible = !trail.isVisible
                if (trail.isVisible) {
                    CppBridge.addTrail(trail.toNativeTrail())
                } else {
                    CppBridge.hideTrail(trail.trailId)
                }
                saveTrail(trail)
            }

        }
    }

    /**
     * Update the name of the trail.
     */
    fun updateTrailName(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // An empty or unchanged name is ignored, so nothing is saved.
            if (text.isNotEmpty() && text != trail.value?.trailName) {
                trail.value?.trailName = text
                trail.value?.let { saveTrail(it) }
            }
        }
    }


    /**
     * Rebuild slices and snapshot and redraw the trail on the map.
     */
    private fun refreshTrail() {
        // Needs the size stored by onSizeChanged. Hiding and then adding the trail replaces the
        // native drawing, so the old trimmed line does not stay on the map.
        val currentTrail = trail.value ?: return
        buildTrailSlices(currentTrail, snapshotWidth, snapshotHeight)
        makeSnapshot(currentTrail, snapshotWidth, snapshotHeight)
        CppBridge.hideTrail(currentTrail.trailId)
        CppBridge.addTrail(currentTrail.toNativeTrail())
    }

    /**
     * Persist the trail and remember that it was changed.
     */
    private fun saveTrail(trail: Trail) {
        // Writes through the application's DAO on the calling thread; every caller in this class
        // runs on the IO dispatcher.
        val application = PeakVisorApplication.getInstance()
        application.trailDao.saveTrail(trail)
        trimmed = true
    }


    /**
     * Generate slices for the trail profile and track.
     */
    private fun buildTrailSlices(it: Trail, width: Int, height: Int) {
        val timeTrack = System.nanoTime()
        Logger.info(tag, "Create trail and profile")

        val profileShape = ArrayList<EarthDistance.Vector3>()
        val profileLine = ArrayList<PointF>()
        val sliceList = ArrayList<Pair<Int, ArrayList<EarthDistance.Vector3>>>()
        val trackSlices = ArrayList<PeakPoint>()
        val velocitySlices = ArrayList<PeakMarker>()
        // normalizeTrail fills the lists passed to it in place, scaled to the given width and
        // height.
        gpxExporter.normalizeTrail(
            it.trimmedPoints, trackSlices, velocitySlices, profileShape, profileLine,
            width.toFloat(), height.toFloat(), sliceList
        )
        DebugLog.debug("Create trail slices finished ${DateUtils.instance.elapsedMillis(timeTrack)}")

        if (it.trimmedPoints?.isNotEmpty() == true) {
            val points = CppBridge.getProfilePoints(it.toNativeTrail())
            slices.postValue(sliceList)
            profilePoints.postValue(points)
            // Without this post, speeds keeps its old value (null at first), and computeTrimEndX
            // then places the end grip at the full width.
            if (it.timestamp > 60 && it.totalDistance > 1000.0) {
                speeds.postValue(it.trimmedPoints?.let { it1 -> recalculateVelocities(it1, points) })
            }
            velocities.postValue(velocitySlices)
        }
        // Seeds the undo stack with bounds already stored on the trail. For a stored range 10 to
        // 200, the history becomes [(10,200)], and one undo clears the bounds.
        if (trimHistory.isEmpty() && (it.trimmedFrom ?: 0f) >= 0f && (it.trimmedTo
                ?: 0f) > 0f
        ) {
            trimHistory.add(
                Pair(
                    it.trimmedFrom!!.toInt(),
                    it.trimmedTo!!.toInt(),
                )
            )
        }

        DebugLog.debug("Create trail finished ${DateUtils.instance.elapsedMillis(timeTrack)}")
    }

    /**
     * Recalculate speeds along the profile from the distance and time between surrounding points.
     */
    private fun recalculateVelocities(
        points: List<Point>,
        profilePoints: List<Pair<Float, Float>>
    ): List<Pair<Float, Float>> {
        val s = System.nanoTime()

        // size becomes the last index, so the forward scan stops on the last point and the
        // backward scan never starts from it.
        var size = points.size
        if (size < 2) return arrayListOf()


        val previous = points[0]
        size--

        val newList = arrayListOf<Pair<Float, Float>>()

        // Each point with a positive time gets one entry. The window grows backward and forward
        // until it meets a point at least 500 m away whose time is missing or non-positive, or
        // more than 120 s from the current point, or until it reaches either end of the list. The
        // speed is the straight-line distance over the time between the two window ends. For a
        // track sampled every 5 s with no pause over two minutes, both scans reach the ends, so
        // every point gets the end-to-end average.
        points.forEachIndexed { index, point ->
            val time = point.time
            if (time != null && time > 0L) {
                var prev = index
                while (prev >= 0 && prev < size) {
                    if (!(distanceBetween(points[prev], point) < 500)) {
                        val prevTime = points[prev].time ?: break
                        if (prevTime <= 0L || isLongGap(points[prev], point))
                            break
                    }
                    prev--
                }

                var nxt = index
                while (nxt < size) {
                    if (!(distanceBetween(points[nxt], point) < 500)) {
                        val nextTime = points[nxt].time ?: break
                        if (nextTime <= 0L || isLongGap(point, points[nxt]))
                            break
                    }
                    nxt++
                }

                // A backward scan that runs off the start leaves prev at −1, so the first point is
                // used.
                val velocity = averageVelocity(
                    if (prev <= 0) previous else points[prev],
                    if (nxt < 0) previous else points[nxt]
                )
                // Pairs this speed with the profile x at the same index, so profilePoints must
                // have at least as many entries as points.
                newList.add(Pair(profilePoints[index].first, velocity.toFloat()))
            }
        }


        DebugLog.debug("recalculate velocities takes ${DateUtils.instance.elapsedMillis(s)}")

        return newList
    }

    // Latitude, longitude and altitude must all be non-null on both points, or the !! throws.
    private fun distanceBetween(first: Point, second: Point): Double = EarthDistance.INSTANCE.distanceBetween(
        first.latitude!!,
        first.longitude!!,
        first.altitude!!,
        second.latitude!!,
        second.longitude!!,
        second.altitude!!,
    )

    // Absolute difference, so argument order does not matter; the times are in seconds.
    private fun timeDifference(first: Point, second: Point): Long =
        abs(second.time!! - first.time!!)

    // Meters per second; two points with the same timestamp give 0 instead of dividing by zero.
    private fun averageVelocity(first: Point, second: Point): Double {
        val seconds = timeDifference(first, second)
        val meters = distanceBetween(second, first)
        return if (seconds > 0L) meters / seconds else 0.0
    }

    private fun isLongGap(first: Point, second: Point) =
        timeDifference(first, second) > 120


    /**
     * Handle new container sizes and load the profile and the map snapshot.
     */
    fun onSizeChanged(
        width: Int,
        height: Int,
        profileWidth: Int,
        profileHeight: Int
    ) {
        Logger.info(
            tag,
            "pathContainer: $width; $height profileContainer: $profileWidth, $profileHeight"
        )

        // A repeated layout with the same size does no work; a new size reloads the trail and
        // renders a new snapshot.
        if (snapshotWidth == width && snapshotHeight == height) return
        snapshotWidth = width
        snapshotHeight = height

        viewModelScope.launch(Dispatchers.IO) {
            val trail = PeakVisorApplication.getInstance().trailDao.findTrailById(trailId)
            DebugLog.debug("points ${trail?.trimmedPoints?.size} ${trail?.waypoints?.size}")
            trail?.let {

                // Slices are built only on the first load; later size changes only fetch or render
                // the snapshot.
                if (profilePoints.value == null) {
                    buildTrailSlices(trail, width, height)
                }
                val trailImageCache = TrailImageCache.instance

                // A cached image for this trail skips the native render and onResult.
                if (trailImageCache.hasMapVersion(trail.trailId)) {
                    Logger.info(tag, "Get map image from cache")
                    snapshot.postValue(trailImageCache.getMapFromCache(trail.trailId))
                } else {
                    makeSnapshot(it, width, height)
                }
            }
        }
    }

    private fun clearTrimValues() {
        // Setting -1 hides both grips.
        trimStartX.value = -1f
        trimEndX.value = -1f
        trimStartIndex.value = -1
        trimEndIndex.value = -1
    }


    fun getTrimStartPos() = trimStartPos

    fun getTrimEndPos() = trimEndPos

    private fun makeSnapshot(trail: Trail, width: Int, height: Int) {
        snapshotStartTime = System.nanoTime()

        // Without bounds no area can be rendered, so the cached image is posted instead.
        if (trail.northEast == null || trail.southWest == null) {
            DebugLog.error(
                Throwable("Can't try to make a snapshot. A max or min coordinates are empty")
            )
            snapshot.postValue(TrailImageCache.instance.getMapFromCache(trail.trailId))
            return
        }

        val min = trail.southWest
        val max = trail.northEast

        DebugLog.debug("make snapshot $min $max")
        Logger.info(tag, "make snapshot for trail")


        val cellCacheManager = CellCacheManager()

        if (trail.trimmedPoints.isNullOrEmpty())
            DebugLog.error(Throwable("Empty Trail"))


        val app = PeakVisorApplication.getInstance()

        // Rendering needs ready data, satellite maps enabled, points, and map cells prepared for
        // the trail's bounding box in the snapshot directory. Any failure posts the cached image
        // instead.
        val geoOk = app.repository.isDataReady() && app.repository.isSatEnabled &&
                !trail.trimmedPoints.isNullOrEmpty() &&
                cellCacheManager.prepareMapsForArea(
                    trail.northEast!!.latitude, trail.southWest!!.latitude,
                    trail.northEast!!.longitude, trail.southWest!!.longitude,
                    GeoResourcesRepository.snapshotMapsDir)

        if (!geoOk) {
            Logger.info(tag, "Maps not found")
            snapshot.postValue(TrailImageCache.instance.getMapFromCache(trail.trailId))
            return
        }

        // The maps must be decoded before makeSnapshot; the result arrives asynchronously in
        // onResult, because this view model is passed as the listener.
        MapRenderController.INSTANCE.decodeMaps(GeoResourcesRepository.snapshotMapsDir)

        MapRenderController.INSTANCE.makeSnapshot(trail, GeoResourcesRepository.snapshotMapsDir, width, height, this)


    }

    /**
     * Touch handler for the profile view.
     */
    private fun onTouch(view: View?, event: MotionEvent): Boolean {

        DebugLog.debug("gesture ${event.action}")
        val touchX = event.x
        // Down, move and up return true so the view keeps getting the gesture; other actions,
        // cancel included, return false and leave the selection as it is.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onTouchDown(touchX)
            }

            MotionEvent.ACTION_MOVE -> {
                onTouchMove(touchX)
            }

            MotionEvent.ACTION_UP -> {
                onTouchUp()
            }

            else -> return false
        }

        return true
    }

    private var lastTouchX = 0f

    /**
     * Calculate slice position based on the touch X-coordinate.
     */
    private fun selectPoint(touchX: Float): Int {
        // With recalculation on, this also posts statistics for the points up to the touched
        // index.
        val sliceIndex = findTrimIndex(touchX, pixelWidth, true)
        if (sliceIndex >= 0 && trail.value?.trimmedPoints?.size ?: 0 > 0) {
            profilePoints.value?.let { points ->
                val y = points[sliceIndex].second

                touchPoint.value = PointF(touchX, y)
            }
            trail.value?.let {
                // The range is at least 1 so a flat trail does not divide by zero. The trail's
                // statistics hold formatted texts, so the bounds come from the points' altitudes.
                val altitudes = it.trimmedPoints!!.mapNotNull { point -> point.altitude }
                val minElevation = altitudes.minOrNull() ?: 0.0
                val altitudeRange =
                    max((altitudes.maxOrNull() ?: 0.0) - minElevation, 1.0)
                // The altitude is split into 8 bands, with the hue going from 85 for the lowest
                // band to 10.625 for the highest. With a minimum of 1000, a maximum of 1800 and a
                // point at 1500, percent is 0.625, the band is 5 and the hue is 85 − 5 × 10.625 =
                // 31.875.
                val percent = (it.trimmedPoints!![sliceIndex].altitude!! -
                        minElevation) / altitudeRange
                val index = min(max(floor(percent * 8.0), 0.0), (8 - 1).toDouble())
                val colorHue = 85f - index.toFloat() * 85f / 8
                profileColor.value = Color.HSVToColor(floatArrayOf(colorHue, 0.7f, 0.95f))
            }
        } else {
            touchPoint.value = PointF(-1f, -1f)
        }

        return sliceIndex
    }

    // 0 means no grip is held, 1 the start grip and 2 the end grip.
    private var gestureMode = 0

    // trigger recomposition
    fun onTouchDown(touchX: Float) {
        if (isTrimming.value) {
            gestureMode = when {
                // A touch within 32 dp of both grips picks the start grip, because that case is
                // checked first.
                abs(trimStartX.value - touchX) < dpToPx(32) -> { // drag left grip
                    1 // drag trim start grip
                }

                abs(trimEndX.value - touchX) < dpToPx(32) -> { // drag right grip
                    2 // drag trim end grip
                }

                else -> 0
            }
        } else {
            val sliceIndex = selectPoint(touchX)
            selectedIndex.value = sliceIndex
            lastTouchX = touchX
        }
    }

    // trigger recomposition
    fun onTouchMove(touchX: Float) {
        if (isTrimming.value) {
            if (gestureMode == 1) { // drag trim start grip
                // The start grip stays at or right of 0 and at least 32 dp left of the end grip.
                // At a density of 2 (64 px), with the end at 300 px, dragging to 280 puts the
                // start at 236.
                if (trimEndX.value - touchX > dpToPx(32)) {
                    trimStartX.value = max(touchX, 0f)
                } else {
                    trimStartX.value = trimEndX.value - dpToPx(32)
                }
                // Converted without recalculating statistics, so dragging does not change the
                // shown numbers.
                val idx = findTrimIndex(trimStartX.value, pixelWidth, false)
                trimStartPos = idx
                trimStartIndex.value = idx
            }
            if (gestureMode == 2) { // drag trim end grip
                if (touchX - trimStartX.value > dpToPx(32)) {
                    // The end grip is clamped to the range 0 to pixelWidth and kept at least 32 dp
                    // right of the start grip.
                    trimEndX.value = min(pixelWidth.toFloat(), max(touchX, 0f))
                } else {
                    trimEndX.value = trimStartX.value + dpToPx(32)
                }

                val idx = findTrimIndex(trimEndX.value, pixelWidth, false)
                trimEndPos = idx
                trimEndIndex.value = idx
            }
        } else {
            // selectPoint runs on every move, posting partial statistics and the point colour, but
            // selectedIndex changes only after at least one pixel of movement.
            val sliceIndex = selectPoint(touchX)

            if (abs(touchX - lastTouchX) >= 1.0f) {

                // only update when the touch moved at least one pixel
                selectedIndex.value = sliceIndex
                lastTouchX = touchX
            }
        }
    }

    /**
     * Find slice index closest to the provided X-coordinate position.
     */
    fun findTrimIndex(touchX: Float, width: Int, recalculateStats: Boolean = true): Int {
        if (abs(touchDownPoint.value?.x ?: 0f - touchX) < 1f) {
            return 0
        }

        // Each profile x is scaled to pixels by x / (maxX / width), and the result is the first i
        // whose segment (prev, current] holds touchX. With maxX 10000 and width 500, a point at
        // 4000 maps to 200 px. It returns 0 when no segment matches or there is no profile.
        profilePoints.value?.let { points ->
            val maxX = points[points.size - 1].first
            for (i in 1 until points.size) {
                val prev = points[i - 1].first / (maxX / width)
                val current = points[i].first / (maxX / width)
                if (prev < touchX && current >= touchX) {
                    if (recalculateStats) {
                        // Statistics cover the trimmed points from 0 up to, not including, i.
                        trailPoints.postValue(trail.value?.computeStats(trail.value?.trimmedPoints?.subList(
                            0,
                            i
                        )))
                    }
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Apply trimming to the trail, refresh UI state and persist changes.
     */
    fun trimTrail() {
        Logger.info(tag, "trim trail")
        viewModelScope.launch(Dispatchers.IO) {
            // The grip indices are relative to the current trimmed points, so adding the current
            // trimmedFrom turns them into full-list indices. The end is clamped to the last full
            // index. Example: with a current start of 100 and grips at 20 and 150, the new bounds
            // are 120 and 250.
            val trimBounds = if (trail.value?.trimmedFrom != null && trail.value?.trimmedTo != null) {
                intArrayOf(
                    trail.value?.trimmedFrom!!.toInt(),
                    trail.value?.trimmedTo!!.toInt()
                )
            } else null
            // History keeps the bounds after the shift, as they are stored on the trail.
            val historyStart = trimStartPos + (trimBounds?.get(0) ?: 0)
            val historyEnd = min(trimEndPos + (trimBounds?.get(0) ?: 0), (trail.value?.points?.size ?: 1) - 1)
            trimHistory.add(Pair(historyStart, historyEnd))
            trail.value?.trimmedFrom = (trimStartPos + (trimBounds?.get(0) ?: 0)).toFloat()
            trail.value?.trimmedTo = (min(
                trimEndPos + (trimBounds?.get(0) ?: 0),
            (trail.value?.points?.size ?: 1) - 1
        )).toFloat()
            // The grips are cleared before the rebuild; then the slices, snapshot and native trail
            // are rebuilt, statistics are posted and the trail is saved.
            isTrimming.value = false
            clearTrimValues()
            refreshTrail()
            trailPoints.postValue(
                trail.value?.computeStats(trail.value?.trimmedPoints)
            )
            trail.value?.let { saveTrail(it) }
        }
    }

    /**
     * Return touch state to defaults.
     */
    fun onTouchUp() {
        // Resets the selection and brings back the statistics for the whole trimmed part, which
        // selection had replaced with partial ones.
        gestureMode = 0
        touchPoint.value = PointF(-1f, -1f)
        selectedIndex.value = -1
        trailPoints.postValue(
            trail.value?.computeStats(trail.value?.trimmedPoints)
        )
    }

    private val tag: String = "PeltaTiaViewModel"

    @Throws(IOException::class)
    override fun onResult(snapshot: Snapshot?) {
        DebugLog.debug("Snapshot result ${snapshot?.result} ${snapshot?.map?.size} time ${DateUtils.instance.elapsedMillis(snapshotStartTime)}")
        // A result of −1 means the render failed, and nothing is posted. On success the bytes are
        // copied into a bitmap at the size from onSizeChanged, posted, and cached under the trail
        // id.
        if (snapshot != null && snapshot.result != -1) {
            val bitmap = Bitmap.createBitmap(
                snapshotWidth,
                snapshotHeight, Bitmap.Config.ARGB_8888
            )
            val byteBuffer = ByteBuffer.wrap(snapshot.map)
            bitmap.copyPixelsFromBuffer(byteBuffer)
            this.snapshot.postValue(bitmap)
            val imageCache = TrailImageCache.instance
            imageCache.saveMapToCache(bitmap, trailId)

            // When the snapshot carries points, the slices are rebuilt at the snapshot size.
            if (snapshot.points != null) {
                trail.value?.let {
                    buildTrailSlices(
                        it, snapshotWidth, snapshotHeight
                    )
                }
            }
        }
    }

    // Builds a Gpx with one track holding one segment of the trimmed points and serializes it with
    // GpxParser. It needs a loaded trail, because of the !!. autoCalculate also sets the trail
    // name as the track subtitle.
    fun buildTrailJson(autoCalculate: Boolean = false): String {
        val gpx = Gpx(null, null, null, null, null, null, 63, null)
        gpx.metadata!!.description = trail.value!!.trailName
        gpx.tracks = ArrayList<RouteSnapshot>()
        val routes = RouteSnapshot()
        if (autoCalculate) {
            routes.subtitle = trail.value!!.trailName
        }
        routes.trackSegments = ArrayList<PointList>()

        val pointList = ArrayList<TrailSummary?>()
        trail.value!!.trimmedPoints?.let {
            for (point in it) {
                val trailSummary = TrailSummary()
                trailSummary.distance = point.accuracy
                trailSummary.altitude = point.altitude
                // Point times are seconds, so they are multiplied by 1000 for Date's milliseconds.
                trailSummary.date = point.time?.let { it1 -> Date(it1 * 1000) }
                trailSummary.latitude = point.latitude
                trailSummary.longitude = point.longitude
                pointList.add(trailSummary)
            }
        }

        val list = PointList(pointList)

        routes.trackSegments!!.add(list)
        gpx.tracks!!.add(routes)

        trail.value!!.trailName
        return GpxParser().serialize(gpx)
    }

    fun sendToGarmin() {
        // Does nothing without a current user. The serialized track is sent as form part "data",
        // with the trail name as file name. A failed response or any exception shows the error
        // message.
        viewModelScope.launch(Dispatchers.IO) {
            val userEntity = PeakVisorApplication.getInstance().trailDao.getCurrentUser()
                ?: return@launch
            try {
                val response =
                    PeakVisorApplication.getInstance().networkService.sendTrailToGarmin(
                        userEntity.sessionId,
                        MultipartBody.Part.createFormData(
                            "data",
                            trail.value?.trailName ?: "",
                            buildTrailJson(true)
                                .toRequestBody()
                        )
                    )

                if (response.isSuccessful) showToastMessage(R.string.trail_sent_to_garmin)
                else
                    showToastMessage(R.string.error_occurred)
            } catch (ex: Exception) {
                showToastMessage(R.string.error_occurred)
            }
        }
    }

    /**
     * Compute the X-coordinate of the trim end marker.
     */
    fun computeTrimEndX(pixelWidth: Int): Float {
        // Without speeds the end grip goes to the full width. Otherwise the base speed is the
        // larger of 5 km/h and the fastest speed in the first 1800 s after the first point. The
        // first later point faster than twice that base ends the trail. The code then looks back
        // up to 30 points for the first step that itself exceeds the limit; if one is found, the
        // end is the point before that step, otherwise the fast point itself.
        if (!speeds.value.isNullOrEmpty()) {
            val currentTrail = trail.value ?: return 0f
            var endIndex = currentTrail.trimmedPoints!!.size - 1
            val minX = dpToPx(32)
            var startTime = 0L
            if (!currentTrail.trimmedPoints.isNullOrEmpty()) {
                val time = currentTrail.trimmedPoints!![0].time
                if (time != null) {
                    startTime = time
                }
                startTime += 1800
            }
            val size = currentTrail.trimmedPoints!!.size
            // 5 km/h in m/s, raised to the highest speed of the first half hour
            var baseSpeed = 1.3888888888888888
            outer@ for (index in 0 until size) {
                // Speeds are read by point index, and a missing entry counts as 0.
                val second: Number = speeds.value?.getOrNull(index)?.second ?: 0.0
                val speed = second.toDouble()
                val time = currentTrail.trimmedPoints!![index].time
                if (time != null && time < startTime) {
                    baseSpeed = max(baseSpeed, speed)
                    continue
                }
                val limit = 2.0 * baseSpeed
                if (speed > limit) {
                    val points = currentTrail.trimmedPoints!!
                    endIndex = index - min(index, 30)
                    while (endIndex < index) {
                        val nextIndex = endIndex + 1
                        val nextTime = points[nextIndex].time
                        val prevTime = points[endIndex].time
                        if (nextTime != null && prevTime != null) {
                            val elapsed = nextTime - prevTime
                            if (distanceBetween(points[nextIndex], points[endIndex]) / max(elapsed.toDouble(), 1.0) > limit) {
                                // Example: a base of 1.39 gives a limit of 2.78. A point at index
                                // 900 with speed 8 starts the scan at 870. If the step from 885 to
                                // 886 covers 100 m in 10 s, that is 10 m/s, so the end becomes
                                // 885.
                                break@outer
                            }
                        }
                        endIndex = nextIndex
                    }
                    endIndex = index
                    break
                }
            }
            val endX = profilePoints.value!![endIndex].first
            val points = profilePoints.value!!
            val maxX = points[(currentTrail.trimmedPoints?.size ?: 1) - 1].first
            // The profile x is scaled to pixels the same way as in findTrimIndex and kept at least
            // 32 dp from the left. With maxX 10000, a width of 500 and endX 7000, the result is
            // 350 px.
            val result = max(endX / (maxX / pixelWidth), minX.toFloat())
            Logger.info(
                tag,
                "trim end $result $endIndex $pixelWidth ${currentTrail.trimmedPoints?.size}"
            )
            return result
        }
        return pixelWidth.toFloat()
    }

    fun cancelTrim() {
        // The trail and its stored bounds stay unchanged; only the grips and the trim indices are
        // reset.
        Logger.info(tag, "cancel trimming")

        isTrimming.value = false
        clearTrimValues()
        trimStartPos = 0
        trimEndPos = 0
    }
}
