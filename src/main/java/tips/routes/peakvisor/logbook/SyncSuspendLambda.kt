/*
 * Runs one synchronisation pass for the logbook service, chosen by the sync_mode extra. Mode 2
 * syncs trails only, mode 3 syncs the user and achievements only, and any other value, including a
 * missing intent, runs the full pass. Every path ends with stopSelf, and results are posted to
 * syncState as 0 or 2.
 */
package tips.routes.peakvisor.logbook

import android.content.Intent
import kotlin.jvm.internal.Ref
import app.network.TrailSynchronisation
import tips.routes.peakvisor.PeakVisorApplication
import app.media.Logger

// Sync states posted to syncState: 0 - synchronised, 2 - failed
suspend fun LogbookSynchronizationService.syncSuspendLambda(intent: Intent?, service: LogbookSynchronizationService, itemsSent: Ref.BooleanRef) {
    val mode = intent?.getIntExtra("sync_mode", 1)
    if (mode == 2){
        Logger.instance.info("LogbookSynchronizationService","Synchronise trails")
        val success = TrailSynchronisation().sync()
        LogbookSynchronizationService.syncState.postValue(if(success) 0 else 2)
        service.stopSelf()
        return
    }
    if (mode == 3){
        Logger.instance.info("LogbookSynchronizationService","Synchronise user")
        syncUserAndAchievements(service)
        service.stopSelf()
        return
    }
    deleteCheckins(service)
    var sent = sendCheckins(service)
    // Keeps sending while sendCheckins reports a sent batch and a counter row exists, and
    // itemsSent records for the caller that something went out.
    while (sent) {
        itemsSent.element = true
        val user = PeakVisorApplication.instance.trailDao.counter
        if (user != null) {
            Logger.instance.info("LogbookSynchronizationService", "items has been sent")
            sent = sendCheckins(service)
        }else{
            Logger.instance.info("LogbookSynchronizationService", "User is null")
            break
        }
    }
    if (itemsSent.element || isSyncAllowed(service)){
        updateCounters(service)
    }
    var synced = false
    val success = syncCheckins(service)
    if (success) {
        sendSummitRegisterRecords(service)
        sendFeedbackRecords(service)

        syncUserAndAchievements(service)
        val success = TrailSynchronisation().sync()
        LogbookSynchronizationService.syncState.postValue(if(success) 0 else 2)
        synced = success
    }else
        LogbookSynchronizationService.syncState.postValue(2)
    // Altitudes are filled whether or not the sync succeeded, but onLogbookSynchronized runs only
    // if the trail sync in the successful branch returned true.
    fillAltitudes(service)
    if (synced) {
        val repository = PeakVisorApplication.instance.repository
        repository.onLogbookSynchronized()
    }
    service.stopSelf()
}
