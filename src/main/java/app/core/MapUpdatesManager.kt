package app.core

import androidx.lifecycle.MutableLiveData
import app.viewmodel.Event

/**
 * Offers downloaded-map updates to the user: the update check posts updatesAvailableEvent with
 * the size of the pending updates in updatesSize; MainActivity then asks (and records the time,
 * so the check offers them at most once a day), and downloadUpdates starts their download.
 */
object MapUpdatesManager {
    val updatesAvailableEvent = MutableLiveData<Event<Boolean>>()

    /** Size in bytes of the pending updates; 0 when unknown. */
    val updatesSize = MutableLiveData<Long>()

    fun notifyUpdatesAvailable(size: Long) {
        updatesSize.postValue(size)
        updatesAvailableEvent.postValue(Event(true))
    }

    /** The synchronization check offers updates again only on a later day than this time. */
    fun setLastNotificationTime(time: Long) {
        SyncController.lastProgress = time
    }

    /** The user's yes: the synchronization downloads the updates (startSynchronization would only check again). */
    fun downloadUpdates() {
        SyncController.synchronize()
    }
}
