package tips.routes.peakvisor.model.source.roomdatabase

import androidx.lifecycle.LiveData

/**
 * The app's one access point to the logbook database (PeakVisorApplication.trailDao): the DAO
 * operations of PeakvisorDao plus the ones its callers reach under their own names.
 */
interface LogbookRepository : PeakvisorDao {
    fun saveTrail(trail: Trail, notify: Boolean = true)

    fun updateTrail(trail: Trail)

    fun updateTrail(trail: Trail, firstOption: Boolean)

    fun deleteTrail(trail: Trail)

    /** The signed-in user's row (the "counter" its callers keep the session in), or null. */
    fun getCounter(): UserEntity?

    fun insertCounter(user: UserEntity)

    fun getCurrentUser(): UserEntity?

    fun getUserLiveData(): LiveData<UserEntity?>

    fun saveSyncState(syncState: SyncState)

    fun deletePurchase(record: PurchaseRecord)

    fun getPurchaseRecordLiveData(sku: String): LiveData<PurchaseRecord?>

    fun getPurchaseRecordsLiveData(): LiveData<List<PurchaseRecord>>

    fun getCurrentTrailLiveData(): LiveData<Trail?>

    fun activeTrail(): LiveData<Trail?>

    fun currentTrail(): Trail?

    fun getPoiWithCounters(poiId: String): PoiWithCounters?

    fun getCheckins(poiId: String): List<*>

    /** The highest elevation among the other checked-in places, or null with none. */
    fun getHighestCheckedInElevation(poiId: String): Double?

    /** The highest prominence among the other checked-in places, or null with none. */
    fun getHighestCheckedInProminence(poiId: String): Int?

    fun getCheckinCountForType(type: String): Int
}
