package tips.routes.peakvisor.profile

import androidx.fragment.app.Fragment
import logbook.ui.LogbookViewModel
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.profile.ProfileApp.click
import tips.routes.peakvisor.profile.ProfileApp.screenTexts
import tips.routes.peakvisor.profile.ProfileApp.waitFor
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.view.profile.logbook.TravelLogCardFragment

/** The travel-log card of one counter, opened through the app's navigator as the logbook opens it. */
@RunWith(LaunchRunner::class)
class TravelLogCardTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()

        // The stand-in's counter 2 is Switzerland (Matterhorn 2, Monte Rosa 3, Eiger 4, Jungfrau 5); 1 is Austria.
        private const val SWITZERLAND = """{"id":2,"name":"Switzerland","subType":"country","value":1,"total":4,"items":[2],
            "counters":[{"id":2,"name":"High peaks","subType":"high_peaks","value":1,"total":3,"items":[2]}],
            "children":[{"id":1,"name":"Austria","subType":"country","value":0,"total":2,"items":[]}]}"""

        /** The view model of the travel-log card the activity shows. */
        fun card(activity: MainActivity): LogbookViewModel {
            fun find(fragments: List<Fragment>): TravelLogCardFragment? =
                fragments.firstNotNullOfOrNull { it as? TravelLogCardFragment ?: find(it.childFragmentManager.fragments) }
            return find(activity.supportFragmentManager.fragments)!!.screen as LogbookViewModel
        }
    }

    @Test
    fun cardListsTheCheckInsAndItsCounterFiltersInThePeaksToReach() {
        val activity = ProfileApp.start()
        ProfileApp.signInAfterCheckIn(activity, "ida@example.org", "2")
        // the card's lists are rebuilt whenever the check-ins change: the sign-in's sync has run first
        ProfileApp.runStartedSyncs()

        activity.mapController!!.navigateToTravelLogCard(2, SWITZERLAND)
        waitFor("the card") { "High peaks" in screenTexts(activity) }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), "Switzerland" in texts && "1/4" in texts && "Austria" in texts)
        assertFalse(texts.toString(), "Jungfrau" in texts)
        // the card's view model fetches its counters' peaks from the server when the card opens
        val card = card(activity)
        waitFor("the counter's peaks from the server") { card.selectedCard.value?.counters?.get(0)?.allItems != null }

        // the counter filters the card: the check-in (with its date), then its peaks still to reach (Eiger is no high peak)
        click(activity, "High peaks")
        waitFor("the counter's peaks") { card.results.value?.map { it.getGeometry()?.name } == listOf("Matterhorn", "Monte Rosa", "Jungfrau") }
        assertTrue(card.results.value!![0].getLabel().isNotEmpty())

        // a sub-region opens its own card
        click(activity, "Austria")
        waitFor("the sub-region's card") { screenTexts(activity).let { "Austria" in it && "Switzerland" !in it } }
    }
}
