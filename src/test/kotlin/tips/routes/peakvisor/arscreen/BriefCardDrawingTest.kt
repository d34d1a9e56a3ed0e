package tips.routes.peakvisor.arscreen

import android.graphics.PointF
import android.hardware.Sensor
import app.peaks.PeakMarker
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
 * A peak's brief card from the app's start (opened from the AR screen): the device turned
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
        val (started) = tapToCard(45.80, 6.80, 3000.0, -45.0, "Mont Blanc")
        assertTrue(ComposeNodes.texts().toString(), "15758ft" in ComposeNodes.texts().map { it.filterNot(Char::isWhitespace) })

        started.activity.onBackPressedDispatcher.onBackPressed()
        ProfileApp.idle()
        assertFalse("Mont Blanc" in ComposeNodes.texts())
    }

    /** The card of a tapped label: its Route from here is the route from the label's point (the engine's tap marks it). */
    @Test
    fun aTappedLabelsRouteFromHereStartsAtItsPoint() {
        val (started, label) = tapToCard(46.0207, 7.7491, 1608.0, -136.0, "Monte Rosa") // Zermatt
        ComposeNodes.click(started.activity.getString(R.string.route_from))
        assertEquals(label.distance.toFloat(), started.vm.infoPanel.route.value!!.distance.toFloat(), 30f)
    }

    /** 150 m below the Eiger's summit its label's card offers Check in, which stores the check-in. */
    @Test
    fun atASummitItsLabelsCardChecksIn() {
        val (started) = tapToCard(46.5762, 8.0053, 3900.0, 0.0, "Eiger")
        ComposeNodes.click("Check in")
        ProfileApp.waitFor("the check-in") {
            ProfileApp.db { PeakVisorApplication.instance.trailDao.allVisits.filterIsInstance<LogbookItem>() }.any { it.poiId == "4" }
        }
    }

    /** At Grindelwald, 5.8 km from the Eiger, its label's card offers Teleport and no Check in. */
    @Test
    fun fromAfarALabelsCardOffersTeleportAndNoCheckIn() {
        val (started) = tapToCard(46.6240, 8.0410, 1034.0, 152.0, "Eiger")
        val texts = ComposeNodes.texts()
        assertTrue(texts.toString(), started.activity.getString(R.string.menu_teleport) in texts && "Check in" !in texts)
    }

    /**
     * At the Matterhorn's summit, its label tapped, then turned toward the Hornlihutte (a hut: a bare icon): a tap right
     * of its icon, above its pin's top (where the Matterhorn's label had left its bounds), throws nothing; a tap on its
     * icon, below its pin's top, opens its card.
     */
    @Test
    fun aHutsIconOpensItsCardAndATapBesideItThrowsNothing() {
        val rotation = ArScreenApp.rotationSensor()
        val (started) = tapToCard(45.9752, 7.6586, 4420.0, 0.0, "Matterhorn", rotation)
        started.tapLabel(rotation, -75.0, "Hornlihutte") { hut ->
            val r = vm.labelManager.renderer
            val x = hut.iconPosition.x + r.labelOffsetX // the icon's middle
            val top = hut.iconPosition.y + hut.sortKey - r.spacing // the pin's top
            listOf(PointF(x + 2 * r.labelOffsetX, top - r.labelOffsetX), PointF(x, top + r.iconRadius))
        }
        ProfileApp.waitFor("the hut's card") { "Hornlihutte" in ComposeNodes.texts() }
    }

    /**
     * The app started at ([lat], [lon], [alt]), the device ([rotation]) turned [yaw] degrees, the label named [name]
     * tapped: its card.
     */
    private fun tapToCard(
        lat: Double, lon: Double, alt: Double, yaw: Double, name: String, rotation: Sensor = ArScreenApp.rotationSensor()
    ): Pair<ArScreenApp, PeakMarker> {
        val started = ArScreenApp.start()
        started.locate(lat, lon, alt)
        started.labelNames()
        val label = started.tapLabel(rotation, yaw, name)
        ProfileApp.waitFor("the brief card") { name in ComposeNodes.texts() }
        return started to label
    }
}
