/*
 * Decides, after a check-in at a point, which congratulation message to show, if any. showMessage
 * waits, reads the point and its check-ins from the trail DAO, and goes on only for the first
 * check-in at that point made after the repository's update mark, which it then moves forward. It
 * tries, in order, a prominence record, an elevation record, a regional counter left by the
 * logbook synchronisation, and last a general count of check-ins of that point type. Each of these
 * fills a CongratulationMessage with a randomly chosen wording and sends one analytics event. The
 * pending counter is shared state read from LogbookSynchronizationService and cleared here when it
 * yields no message.
 */
package app.congrats

import android.icu.text.MessageFormat
import app.media.Logger
import app.media.TextUtils
import app.peaks.PointTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import timber.log.Timber
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns
import tips.routes.peakvisor.model.source.roomdatabase.PoiWithCounters
import tips.routes.peakvisor.model.source.roomdatabase.SummitRegisterImageCache

class CongratulationDialogManager {

    private val tag = "CongratulationDialogManager"

    /**
     * Result for the dialog; every caller passes an image path as the second argument, so subtitle
     * holds that path, and value, total and regionName are set only by the regional progress
     * message.
     */
    class CongratulationMessage(
        val text: String,
        val subtitle: String? = null,
        val value: Int = 0,
        val total: Int = 0,
        val regionName: String = "",
    )

    /**
     * Label for a counter's sub type; only the highest-peak and most-prominent subtypes reach it
     * from showMessage, and any other value gives null.
     */
    private fun titleForCategory(category: String): String? {
        return when (category) {
            "ultra" -> TextUtils.getStringRes(R.string.check_in___category___ultra_peaks)
            "most_prominent_peak" -> TextUtils.getStringRes(R.string.check_in___category___most_prominent_peak)
            "highest_peak" -> TextUtils.getStringRes(R.string.check_in___category___highest_point)
            else -> null
        }
    }

    private fun isHighestPeakRecord(poiWithCounters: PoiWithCounters): Boolean {
        val record =
            PeakVisorApplication.getInstance().trailDao.getHighestCheckedInElevation(poiWithCounters.poi.id)
        // A record only when the DAO has an earlier value and this point is strictly above it:
        // altitude 4000 against a record of 3500 is true, while an equal 3500 or no record at all
        // is false.
        return record != null && poiWithCounters.poi.altitude > record
    }

    private fun isMostProminentRecord(poiWithCounters: PoiWithCounters): Boolean {
        val record =
            PeakVisorApplication.getInstance().trailDao.getHighestCheckedInProminence(poiWithCounters.poi.id)
        return record != null && poiWithCounters.poi.prominence > record
    }

    private fun buildGeneralMessage(
        poiWithCounters: PoiWithCounters,
        format: MessageFormat,
        cachedImage: String?
    ): CongratulationMessage {
        val poi = poiWithCounters.poi
        val kindName = poi.type
        // Null only when the point has no type; showMessage returns before calling here in that
        // case, so the forced unwraps below hold.
        val count = poi.type?.let { type ->
            PeakVisorApplication.getInstance().trailDao.getCheckinCountForType(type)
        }
        // The ICU ordinal pattern turns the count into an ordinal, e.g. 3 becomes "3rd" in an
        // English locale.
        val ordinal = format.format(arrayOf(count))
        // Picks one of three wordings at random; variant c uses the plain number and the plural
        // type name instead of the ordinal, and the else branch exists only to make the when
        // exhaustive.
        val text = when ((1..3).random()) {
            1 -> PeakVisorApplication.getInstance().getString(R.string.check_in_congrats___general_counter_a)
                .replace("{ordinal}", ordinal).replace("{kind}", PointTypes.INSTANCE.typeLabel(kindName!!))

            2 -> PeakVisorApplication.getInstance().getString(R.string.check_in_congrats___general_counter_b)
                .replace("{ordinal}", ordinal).replace("{kind}", PointTypes.INSTANCE.typeLabel(kindName!!))

            3 -> PeakVisorApplication.getInstance().getString(R.string.check_in_congrats___general_counter_c)
                .replace("{numeral}", count.toString())
                .replace("{pluralKind}", PointTypes.INSTANCE.pluralTypeName(kindName!!))

            else -> PeakVisorApplication.getInstance().getString(R.string.check_in_congrats___general_counter_a)
                .replace("{ordinal}", ordinal).replace("{kind}", PointTypes.INSTANCE.typeLabel(kindName!!))

        }
        // General and record messages count as offline achievements; the counter-based ones below
        // are tracked as online.
        PeakVisorApplication.getInstance().analyticsManager.trackOfflineAchievement()
        return CongratulationMessage(text, cachedImage)
    }

    /**
     * The stored achievement whose list of points holds this poi, the one a check-in there counts
     * for; null when no achievement lists it.
     */
    fun findAchievement(poiId: String): AchievementWithCheckIns? =
        PeakVisorApplication.getInstance().trailDao.getAllAchievements()
            .filterIsInstance<AchievementWithCheckIns>()
            .firstOrNull { achievement -> achievement.items.any { it.id == poiId } }

    suspend fun showMessage(poiId: String): CongratulationMessage? {
        Dispatchers.Main
        Logger.instance.info(tag, "show message if need")
        // Suspends two seconds before the database reads below.
        delay(2000)
        val poiWithCounters = PeakVisorApplication.getInstance().trailDao.getPoiWithCounters(poiId)
        val format = MessageFormat("{0,ordinal}")
        val checkins = PeakVisorApplication.getInstance().trailDao.getCheckins(poiId)

        // Only the first check-in at this point gets a message: none, or two and more, return
        // null.
        if (checkins.size != 1) {
            Logger.instance.info(tag, "It is not unique checkin. Checkins amount: ${checkins.size}")
            return null
        }

        if (poiWithCounters == null) {
            Logger.instance.info(tag, "poi not found")
            return null
        }

        // Check-in timestamps and the storage limit are both in seconds; a check-in at or before
        // the last mark, such as one brought by a logbook synchronisation, gets no message.
        if (checkins[0].timestamp > PeakVisorApplication.getInstance().repository.getStorageLimit()) {

            // Moves the mark to now, so a later call for this same check-in stops at the test
            // above.
            PeakVisorApplication.getInstance().repository.markUpdated()
            val boundaryIds = CppBridge.getCountryIdsFor(poiWithCounters.poi.latitude, poiWithCounters.poi.longitude)
            val cachedImage = SummitRegisterImageCache.getCountryPhotoPath(boundaryIds)

            // The prominence record is tested first, so a point that beats both records gets the
            // prominence wording.
            if (isMostProminentRecord(poiWithCounters)) {
                PeakVisorApplication.getInstance().analyticsManager.trackOfflineAchievement()
                return CongratulationMessage(TextUtils.getStringRes(R.string.check_in_congrats___most_prominent_check_in), cachedImage)
            }

            if (isHighestPeakRecord(poiWithCounters)) {
                PeakVisorApplication.getInstance().analyticsManager.trackOfflineAchievement()
                return CongratulationMessage(TextUtils.getStringRes(R.string.check_in_congrats___highest_check_in), cachedImage)
            }

            // Counter shared with the logbook synchronisation; it is used only when its poiId
            // matches this point.
            val pendingCounter = LogbookSynchronizationService.pendingCounter
            if (pendingCounter != null) {
                if (pendingCounter.poiId == poiId) {
                    // Image fallback: the saved photo for the counter's boundary, else the
                    // counter's base64 image saved for that boundary, else the photo found for the
                    // point's countries.
                    var imagePath = SummitRegisterImageCache.getCountryPhotoPath(pendingCounter.counter.boundaryId)
                    if (imagePath == null) {
                        imagePath = SummitRegisterImageCache.saveBase64Photo(pendingCounter.counter.boundaryId, pendingCounter.imageData)
                    }
                    if (imagePath == null) {
                        imagePath = cachedImage;
                    }
                    // Only progress counters over part of a region's items are worded here; other
                    // counters fall through to the clearing below and the general message.
                    if (pendingCounter.counter.type == "progress" && pendingCounter.counter.subType != "all_items") {
                        // With a total of 1, only the highest-peak and most-prominent subtypes
                        // give the region-top wording; other subtypes fall through.
                        if (pendingCounter.counter.total == 1) {
                            if (pendingCounter.counter.subType == "highest_peak" || pendingCounter.counter.subType == "most_prominent_peak") {
                                val kindText = titleForCategory(pendingCounter.counter.subType)
                                // A missing label is logged and replaced by an empty string in the
                                // text.
                                if (kindText == null) Timber.e(Throwable("Can't find kind text $kindText"))
                                val text = when ((1..2).random()) {
                                    1 -> PeakVisorApplication.getInstance().getString(R.string.check_in_congrats___region_top_a)
                                        .replace("{kind}", kindText?: "").replace("{region}", pendingCounter.counter.boundaryName)

                                    // Variant b fills the capitalised {Kind} placeholder instead
                                    // of {kind}.
                                    2 -> PeakVisorApplication.getInstance().getString(R.string.check_in_congrats___region_top_b)
                                        .replace("{Kind}", TextUtils.capitalize(kindText?: "")).replace("{region}", pendingCounter.counter.boundaryName)

                                    else -> PeakVisorApplication.getInstance().getString(R.string.check_in_congrats___region_top_a)
                                        .replace("{kind}", kindText?: "").replace("{region}", pendingCounter.counter.boundaryName)
                                }
                                PeakVisorApplication.getInstance().analyticsManager.trackOnlineAchievement()
                                return CongratulationMessage(text, imagePath)
                            }
                        } else {
                            val kindName = poiWithCounters.poi.type
                            // For value 3 of total 10, variant a writes the numeral 3 and variants
                            // b and c the ordinal "3rd", each with the total 10.
                            val text = when ((1..3).random()) {
                                1 -> PeakVisorApplication.getInstance().getString(R.string.check_in_congrats___region_progress_a)
                                    .replace("{numeral}", pendingCounter.counter.value.toString()).replace("{pluralKind}", PointTypes.INSTANCE.pluralTypeName(kindName!!))
                                    .replace("{total}", pendingCounter.counter.total.toString()).let {
                                        // The {region} placeholder stays in the text when the
                                        // counter has no boundary name.
                                        if (pendingCounter.counter.boundaryName != null) it.replace(
                                            "{region}",
                                            pendingCounter.counter.boundaryName
                                        ) else it
                                    }

                                2 -> PeakVisorApplication.getInstance().getString(R.string.check_in_congrats___region_progress_b)
                                    .replace("{ordinal}", format.format(arrayOf(pendingCounter.counter.value)))
                                    .replace("{pluralKind}", PointTypes.INSTANCE.pluralTypeName(kindName!!))
                                    .replace("{total}", pendingCounter.counter.total.toString()).let {
                                        if (pendingCounter.counter.boundaryName != null) it.replace(
                                            "{region}",
                                            pendingCounter.counter.boundaryName
                                        ) else it
                                    }

                                3 -> PeakVisorApplication.getInstance().getString(R.string.check_in_congrats___region_progress_c)
                                    .replace("{ordinal}", format.format(arrayOf(pendingCounter.counter.value)))
                                    .replace("{pluralKind}", PointTypes.INSTANCE.pluralTypeName(kindName!!))
                                    .replace("{total}", pendingCounter.counter.total.toString()).let {
                                        if (pendingCounter.counter.boundaryName != null) it.replace(
                                            "{region}",
                                            pendingCounter.counter.boundaryName
                                        ) else it
                                    }

                                else -> PeakVisorApplication.getInstance().getString(R.string.check_in_congrats___region_progress_a)
                                    .replace("{numeral}", pendingCounter.counter.value.toString()).replace("{pluralKind}", PointTypes.INSTANCE.pluralTypeName(kindName!!))
                                    .replace("{total}", pendingCounter.counter.total.toString()).let {
                                        if (pendingCounter.counter.boundaryName != null) it.replace(
                                            "{region}",
                                            pendingCounter.counter.boundaryName
                                        ) else it
                                    }
                            }
                            PeakVisorApplication.getInstance().analyticsManager.trackOnlineAchievement()
                            // Region name falls back to an empty string when the boundary name is
                            // null.
                            return CongratulationMessage(text, imagePath, pendingCounter.counter.value, pendingCounter.counter.total, pendingCounter.counter.boundaryName ?: "")
                        }
                    }
                }
                // Reached only when the counter gave no message (another point, or a counter not
                // worded above); clearing it keeps it from being read for a later check-in.
                LogbookSynchronizationService.pendingCounter = null
            }

            Logger.instance.info(tag, "There is no online counters. Go for offline achievement")
            // buildGeneralMessage needs a point type for its labels, so a point without a type
            // gets no message.
            if (poiWithCounters.poi.type == null) return null
            return buildGeneralMessage(poiWithCounters, format, cachedImage)
        }
        // Reached when the check-in is not newer than the mark.
        Logger.instance.info(tag, "poi not found")
        return null
    }
}
