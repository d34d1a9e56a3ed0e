/*
 * Checks that choosing Tutorial from the side menu puts exactly one WebView on screen, and that it
 * loaded the resources folder as a file URL. The test opens the drawer through its view model and
 * lets Compose settle. It then clicks the entry and finds the WebView by walking the window's view
 * tree.
 */
package tips.routes.peakvisor.view.tutorial

import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.DrawerViewModel
import app.vicinity.GeoResourcesRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.profile.ProfileApp.click
import tips.routes.peakvisor.profile.ProfileApp.screenTexts

/** The tutorial, opened from the side menu, shows the page of the app's resources folder. */
@RunWith(LaunchRunner::class)
class TutorialTest {
    /**
     * Depth-first walk that collects WebViews; a WebView's own children are not searched.
     */
    private fun webViews(v: View): List<WebView> =
        if (v is WebView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()

    @Test
    fun theTutorialShowsTheResourcesPage() {
        val activity = ProfileApp.start()
        // Opens the drawer through the activity-scoped DrawerViewModel instead of a gesture; the
        // idle that follows lets the menu appear before the click.
        ViewModelProvider(activity)[DrawerViewModel::class.java].openDrawer()
        ComposeNodes.idle()
        click(activity, "Tutorial")
        // single() fails if no WebView or more than one WebView was found.
        val web = webViews(activity.window.decorView).single()
        assertEquals("file://" + GeoResourcesRepository.resourcesPath, shadowOf(web).lastLoadedUrl)
        assertTrue(screenTexts(activity).toString(), "Tutorial" in screenTexts(activity))
    }
}
