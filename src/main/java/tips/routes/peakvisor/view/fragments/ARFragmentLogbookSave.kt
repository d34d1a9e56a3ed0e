/*
 * Saves an entry dialog result as a new logbook row with the result's position, its elevation and
 * the current time. It attaches the result's photo if there is one, then starts a logbook sync and
 * records the save event.
 */
package tips.routes.peakvisor.view.fragments

import entry.EntryDialog
import util.Clock
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import photos.PhotoStore

fun ARFragment.onSaveLogbookEntry(result: EntryDialog.Result) {
    val app = PeakVisorApplication
    val repo = app.instance()
    val dao = repo.logbookDao()
    val id = dao.insertEntry(
        routePeakId = null,
        logbookId = null,
        elevationDifference = null,
        latitude = result.latitude,
        longitude = result.longitude,
        elevation = result.elevation,
        dateTime = Clock.now()
    )
    // The photo is attached only when the insert returned an id and the result has a photo URI;
    // the sync and tracking below run either way.
    id?.let {
        result.photoUri?.let { uri -> PhotoStore.attachPhoto(it, uri) }
    }
    LogbookSynchronizationService.startSync(true)
    app.instance().eventTracker().onLogbookEntrySaved()
}
