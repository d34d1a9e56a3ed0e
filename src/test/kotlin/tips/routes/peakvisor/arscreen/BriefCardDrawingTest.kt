package tips.routes.peakvisor.arscreen

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItem
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes

/**
 * A peak's brief card from the app's start (the info panels' job 1, opened from the AR screen): the device turned
 * towards Mont Blanc, a tap on its label in the AR view (a hit needs the label's drawn pixels: NATIVE graphics) opens
 * the brief card with the peak's name, elevation and distance; back closes it.
 */
@RunWith(LaunchRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BriefCardDrawingTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun tappingAPeakLabelShowsItsBriefCardAndBackClosesIt() {
        val rotation = ArScreenApp.rotationSensor()
        val started = ArScreenApp.start()
        started.locate(45.80, 6.80, 3000.0)
        started.labelNames()
        started.tapLabel(rotation, -45.0, "Mont Blanc")
        ProfileApp.waitFor("the brief card") { "Mont Blanc" in ComposeNodes.texts() }
        assertTrue(ComposeNodes.texts().toString(), "15758ft" in ComposeNodes.texts().map { it.filterNot(Char::isWhitespace) })

        started.activity.onBackPressedDispatcher.onBackPressed()
        ProfileApp.idle()
        assertFalse("Mont Blanc" in ComposeNodes.texts())
    }

    /** The card of a tapped label: its Route from here is the route from the label's point (the engine's tap marks it). */
    @Test
    fun aTappedLabelsRouteFromHereStartsAtItsPoint() {
        val rotation = ArScreenApp.rotationSensor()
        val started = ArScreenApp.start()
        started.locate(46.0207, 7.7491, 1608.0) // Zermatt
        started.labelNames()
        val label = started.tapLabel(rotation, -136.0, "Monte Rosa")
        ProfileApp.waitFor("the brief card") { "Monte Rosa" in ComposeNodes.texts() }
        ComposeNodes.click(started.activity.getString(R.string.route_from))
        assertEquals(label.distance.toFloat(), started.vm.infoPanel.route.value!!.distance.toFloat(), 30f)
    }

    /** Issue 29: 150 m below the Eiger's summit its label's card offers Check in, which stores the check-in. */
    @Test
    fun atASummitItsLabelsCardChecksIn() {
        val rotation = ArScreenApp.rotationSensor()
        val started = ArScreenApp.start()
        started.locate(46.5762, 8.0053, 3900.0)
        started.labelNames()
        started.tapLabel(rotation, 0.0, "Eiger")
        ProfileApp.waitFor("the brief card") { "Eiger" in ComposeNodes.texts() }
        ComposeNodes.click("Check in")
        ProfileApp.waitFor("the check-in") {
            ProfileApp.db { PeakVisorApplication.instance.trailDao.allVisits.filterIsInstance<LogbookItem>() }.any { it.poiId == "4" }
        }
    }
}
