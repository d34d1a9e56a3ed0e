/*
 * Checks the demos entry in the drawer in two passes. While Pro is locked, a tap on it leaves
 * navigation on the AR screen and the drawer stays open. Once a lifetime purchase row is stored
 * and the Pro manager reports it unlocked, the same tap opens the demo list, and a picked demo
 * returns to main_ar.
 */
package tips.routes.peakvisor.view.demos

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.screens.Navigator
import app.viewmodel.DrawerViewModel
import app.viewmodel.SharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.model.source.roomdatabase.PurchaseRecord
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.profile.ProfileApp.click
import tips.routes.peakvisor.profile.ProfileApp.screenTexts
import tips.routes.peakvisor.view.MainActivity

/** The virtual demos, behind Pro; a chosen place goes back to the AR screen with it. */
@RunWith(LaunchRunner::class)
class SelectDemoTest {
    /**
     * Reads Navigator's private navController by reflection from activity.mapController, so this
     * needs mapController to be that Navigator; it returns null when no destination is set.
     */
    private fun destination(activity: MainActivity): Int? {
        val field = Navigator::class.java.getDeclaredField("navController").apply { isAccessible = true }
        return (field.get(activity.mapController) as NavController).currentDestination?.id
    }

    @Test
    fun aChosenDemoIsHandedBackToTheArScreen() {
        val app = PeakVisorApplication.instance
        val activity = ProfileApp.start()
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]

        val drawer = ViewModelProvider(activity)[DrawerViewModel::class.java]
        // locked: the menu entry keeps the menu open instead (Navigator.navigateToUnlockPro)
        drawer.openDrawer()
        ComposeNodes.idle()
        click(activity, "Virtual demos")
        // Idles five times over so that work queued by each pass also runs before the destination
        // is read.
        repeat(5) { ComposeNodes.idle() }
        assertEquals(R.id.main_ar, destination(activity))
        assertTrue(drawer.drawerState.value.isOpen)

        ProfileApp.db { app.trailDao.insertPurchase(PurchaseRecord("lifetime_pro", 0)) }
        // Polls until proLocked turns false, because the stored purchase reaches the Pro manager
        // only after the database write.
        ProfileApp.waitFor("pro unlocked") { !app.peakVisorProManager.proLocked.value }
        drawer.openDrawer()
        ComposeNodes.idle()
        click(activity, "Virtual demos")
        assertEquals(R.id.selectDemoFragment, destination(activity))
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("Val di Funes", "Monte Generoso")))

        click(activity, "Monte Generoso")
        assertEquals(R.id.main_ar, destination(activity))
        // Picking Monte Generoso is expected to leave 4 in dragEvents as well as returning to
        // main_ar.
        assertEquals(4, shared.dragEvents.value?.peekContent())
    }
}
