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
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes

/**
 * The photo preview's card of a label, from the app's start: over an imported photo, a tap on a peak's label (a hit
 * needs the label's drawn pixels: NATIVE graphics) opens the card with the peak's name; its toggle hides the label from
 * the photo, hide others leaves only it, Details opens the point's full panel.
 */
@RunWith(LaunchRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoPreviewCardDrawingTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aLabelOverThePhotoOpensItsCardWhoseButtonsAct() {
        val rotation = ArScreenApp.rotationSensor()
        val media = MediaStoreStandIn.install()
        val photo = media.addPhoto(400, 600)
        val started = ArScreenApp.start()
        val activity = started.activity
        started.importAt(photo, "45.80", "6.80", "3000")
        val montBlanc = started.tapLabel(rotation, -45.0, "Mont Blanc")
        val labels = started.labels!!
        val details = activity.getString(R.string.details)
        ProfileApp.waitFor("the card") { "Mont Blanc" in ComposeNodes.texts() && details in ComposeNodes.texts() }

        ComposeNodes.click("Visible")
        assertEquals(false, montBlanc.visibleState.value)
        ComposeNodes.click("Hidden")
        ComposeNodes.click(activity.getString(R.string.hide_others))
        assertEquals(true, montBlanc.visibleState.value)
        assertTrue(labels.filter { it !== montBlanc }.none { it.visibleState.value == true })

        ComposeNodes.click(details)
        ProfileApp.waitFor("the full panel") { activity.getString(R.string.suggest_photo) in ComposeNodes.texts() }
        assertFalse(details in ComposeNodes.texts())
    }
}
