package tips.routes.peakvisor.profile

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import app.viewmodel.SharedViewModel
import logbook.ui.TravelLogbookViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItem
import tips.routes.peakvisor.model.source.roomdatabase.PurchaseRecord
import tips.routes.peakvisor.profile.ProfileApp.click
import tips.routes.peakvisor.profile.ProfileApp.screenTexts
import tips.routes.peakvisor.profile.ProfileApp.waitFor
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.shell.receive
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The travel logbook: the screen opened through the app's navigator as the drawer opens it, and
 * its view model's rules, built as the logbook builds it over the app's store.
 */
@RunWith(LaunchRunner::class)
class TravelLogbookTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun logbookShowsTheUserAndCountersAndACounterOpensItsCard() {
        val app = PeakVisorApplication.instance
        val activity = signedInAfterCheckIn("mia@example.org")
        // the logbook is a pro screen
        ProfileApp.db { app.trailDao.insertPurchase(PurchaseRecord("lifetime_pro", 0)) }
        waitFor("pro unlocked") { !app.peakVisorProManager.proLocked.value }

        activity.mapController!!.navigateToTravelLogbook()
        waitFor("the logbook") { "Highest check-in" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "mia@example.org" in screenTexts(activity))
        // pull to refresh starts the logbook's sync
        ProfileApp.pullDown(activity)
        assertEquals(LogbookSynchronizationService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        ProfileApp.runStartedSyncs()
        // the countries' counters stand below the counters and achievements
        ProfileApp.scrollDown(activity)
        assertTrue(screenTexts(activity).toString(), "Switzerland" in screenTexts(activity))

        click(activity, "Switzerland")
        waitFor("the card") { screenTexts(activity).let { "Peaks" in it && "Highest check-in" !in it } }
        // its sub-counter, once its peaks have come from the server, lists those still to reach
        val card = TravelLogCardTest.card(activity)
        waitFor("the sub-counter's peaks") { card.selectedCard.value?.counters?.get(0)?.allItems != null }
        click(activity, "Peaks")
        waitFor("the peaks to reach") { screenTexts(activity).containsAll(listOf("Monte Rosa", "Eiger", "Jungfrau")) }
    }

    @Test
    fun countersFilterTheCheckInsAndTheBannerStaysDismissed() {
        val app = PeakVisorApplication.instance
        val activity = signedInAfterCheckIn("noe@example.org")
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        val vm = TravelLogbookViewModel(app.trailDao, app.repository, shared)
        vm.combinedSource.observeForever {}
        vm.peaks.observeForever {}
        vm.lastUpdated.observeForever {}

        waitFor("the logbook") { vm.signedIn.value == true && vm.combinedSource.value?.size == 1 && vm.counterTypes.isNotEmpty() }
        assertEquals(4478, vm.peaks.value)
        assertEquals(1040, vm.lastUpdated.value)
        // the counter chips: peak, pass, alpine hut, lake, the peak one counting the check-in
        assertEquals(listOf("peak", "pass", "alpine_hut", "lake"), vm.counterTypes.map { it.subtype })
        assertEquals(1, vm.counterTypes[0].count)
        // the user's counters as the sync kept them: the two countries of the check-in
        assertEquals(setOf("Italy", "Switzerland"), vm.savedCounters.map { it.name }.toSet())

        // a tap on one counter while all are selected keeps only that one: lakes hold no check-in
        val lake = vm.counterTypes[3]
        vm.toggleCounter(lake)
        assertEquals(listOf(lake), vm.selectedCounters.toList())
        waitFor("the lake filter") { vm.combinedSource.value?.isEmpty() == true }
        // unselecting the last one selects all again
        vm.toggleCounter(lake)
        assertEquals(4, vm.selectedCounters.size)
        waitFor("all check-ins") { vm.combinedSource.value?.size == 1 }

        // the enable-notifications banner: shown while check-in notifications are off; Enable asks
        // MainActivity, Later hides it for good
        assertTrue(vm.showNotificationsMessage.value)
        vm.reload()
        ProfileApp.idle()
        assertTrue(shared.checkInNotificationsRequestEvent.value != null)
        vm.dismissDialog()
        assertFalse(vm.showNotificationsMessage.value)
        val again = TravelLogbookViewModel(app.trailDao, app.repository, shared)
        waitFor("the second logbook") { again.signedIn.value == true }
        assertFalse(again.showNotificationsMessage.value)
    }

    /** A check-in claimed in Matterhorn's panel for a day of last month; the logbook deletes it, here and on the server. */
    @Test
    fun aCheckInOpensItsPointAndAClaimedOneIsDeletedHereAndOnTheServer() {
        val app = PeakVisorApplication.instance
        LogbookSynchronizationService.syncState.value = 0
        val activity = ProfileApp.start()
        ProfileApp.signIn(activity, "oli@example.org")
        ProfileApp.runStartedSyncs()
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        activity.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/?peak=2")))
        waitFor("Matterhorn's panel") { "Check in" in ComposeNodes.texts() }
        ComposeNodes.clickIcon(1) // the more menu
        ComposeNodes.click("Claim a check-in")
        ComposeNodes.click("Switch to text input mode")
        val day = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        ComposeNodes.type(0, SimpleDateFormat("MMddyyyy", Locale.US).format(day.time))
        ComposeNodes.click("OK", last = true)
        fun stored() = ProfileApp.db { app.trailDao.allVisits.filterIsInstance<LogbookItem>() }
        waitFor("the claimed check-in") { stored().any { it.poiId == "2" } }
        assertTrue("a day of last month", stored().single().timestamp < System.currentTimeMillis() / 1000 - 27 * 86_400)
        ProfileApp.runStartedSyncs()
        ProfileApp.db { app.trailDao.insertPurchase(PurchaseRecord("lifetime_pro", 0)) }
        waitFor("pro unlocked") { !app.peakVisorProManager.proLocked.value }
        activity.mapController!!.navigateToTravelLogbook()
        waitFor("the logbook") { "Highest check-in" in screenTexts(activity) }
        // the check-ins stand below the counters, achievements and countries
        waitFor("the check-in") { ProfileApp.scrollDown(activity); "Matterhorn" in screenTexts(activity) }
        // a tap opens the point in the info panel
        click(activity, "Matterhorn")
        val panel = ViewModelProvider(activity)[SharedViewModel::class.java].infoPanel
        waitFor("the point's panel") { panel.labelData?.name == "Matterhorn" }

        // a long press on a check-in the user claimed asks before deleting it
        click(activity, "Matterhorn", SemanticsActions.OnLongClick)
        waitFor("the confirmation") { "Delete this check-in?" in screenTexts(activity) }
        click(activity, "Delete")
        waitFor("marked deleted") { stored().single().isDeleted }
        val session = ProfileApp.db { app.trailDao.counter }!!.sessionId
        waitFor("deleted here and on the server") {
            ProfileApp.runStartedSyncs()
            stored().isEmpty() &&
                runBlocking { app.networkService.getLogbook(session, "en").checkins }.isNullOrEmpty()
        }
    }

    /** The app started and signed in as token after the account checked in at Matterhorn (id 2: a peak of
     * 4478 m, prominence 1040, in Switzerland and Italy), the sign-in's sync run. */
    private fun signedInAfterCheckIn(token: String): MainActivity {
        // the sync state is process-wide: a sync an earlier test started and never ran would keep the
        // logbook's pull-to-refresh spinning (a new process starts at 0)
        LogbookSynchronizationService.syncState.value = 0
        val activity = ProfileApp.start()
        ProfileApp.signInAfterCheckIn(activity, token, "2")
        ProfileApp.runStartedSyncs()
        return activity
    }
}
