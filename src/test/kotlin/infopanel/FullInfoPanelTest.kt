package infopanel

import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ar.ArScreenState
import app.view.custom.CalloutView
import app.viewmodel.SharedViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.arscreen.ArScreenApp
import tips.routes.peakvisor.arscreen.MediaStoreStandIn
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.model.source.roomdatabase.BookmarkItem
import tips.routes.peakvisor.model.source.roomdatabase.PinColor
import tips.routes.peakvisor.model.source.roomdatabase.PoiIcon
import tips.routes.peakvisor.model.source.roomdatabase.TrailEntity
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.launch.idleUntil
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.shell.receive
import tips.routes.peakvisor.view.MainActivity
import java.net.URL
import java.text.DateFormat
import java.util.Date

/** The full info panel as the app opens it: MainActivity from the start, the app's link to a place (Mont Blanc, a hut), the panel. */
@RunWith(LaunchRunner::class)
class FullInfoPanelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    /** MainActivity with the place of the app's link [query] opened, once [detail] of its details from the server shows (animations off: the panel's pulse and spinner run for ever). */
    private fun fromItsLink(query: String, detail: String): MainActivity {
        val activity = ComposeNodes.startMain()
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        activity.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/?$query")))
        idleUntil("the place's details") { ComposeNodes.texts().any { it.startsWith(detail) } }
        return activity
    }

    private fun montBlancFromItsLink() = fromItsLink("peak=1", "https://app.example/peak/mont-blanc/register")

    /** Signed in, Mont Blanc's suggest-an-edit dialog opened from its panel. */
    private fun suggestingAnEditToMontBlanc(): MainActivity {
        val activity = montBlancFromItsLink()
        ProfileApp.signIn(activity, "editor@example.org")
        ComposeNodes.clickIcon(1)
        ComposeNodes.click("Suggest an edit")
        idleUntil("the edit dialog") { "Submit" in ComposeNodes.texts() }
        return activity
    }

    /**
     * The AR screen's full panel of a hut (the stand-in server gives its phone, e-mail and website), whose taps the
     * screen hands to Android: the hut opened by its link, MainActivity's panel closed, the brief card under it expanded.
     */
    private fun theHutsPanelOnTheArScreen(): MainActivity {
        val activity = fromItsLink("poi=101", "gouter@refuge.example")
        ComposeNodes.clickIcon(0) // MainActivity's panel closed: the AR screen's brief card of the hut stays
        ComposeNodes.clickIcon(5) // the card's expand button
        idleUntil("the AR screen's full panel") { "gouter@refuge.example" in ComposeNodes.texts() }
        return activity
    }

    private fun callouts(): List<Int> {
        val types = mutableListOf<Int>()
        fun walk(v: View) {
            if (v is CalloutView && v.isShown) types += v.type
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ProfileApp.windows().forEach { walk(it) }
        return types
    }

    @Test
    fun aLinkedPeakShowsItsNameAndNumbersUntilClosed() {
        val activity = montBlancFromItsLink()
        val texts = ComposeNodes.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Mont Blanc", "France, Italy,", "45.832600°N,", "6.865200°E")))
        assertEquals("15758ft", texts[texts.indexOf("Elevation") - 1].filterNot { it.isWhitespace() }) // en_US: feet; 4806 m
        assertEquals("15397ft", texts[texts.indexOf("Prominence") - 1].filterNot { it.isWhitespace() })
        ComposeNodes.clickIcon(0) // the header's close button
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        idleUntil("the panel closed") { !shared.fullInfoPanelVisible.value }
        assertFalse("Prominence" in ComposeNodes.texts()) // the brief card stays under it
    }

    /** Elevation and prominence explain themselves in callouts; the weather opens its 3-day forecast. */
    @Test
    fun theNumbersExplainThemselvesAndTheWeatherItsForecast() {
        montBlancFromItsLink()
        ComposeNodes.click("Elevation")
        assertEquals(listOf(1), callouts()) // CalloutView's elevation text
        ComposeNodes.click("Prominence")
        assertEquals(listOf(1, 3), callouts())
        ComposeNodes.click("Weather")
        val texts = ComposeNodes.texts()
        assertTrue(texts.toString(), "Today" in texts && texts.count { it.endsWith("mph") } == 3)
    }

    /** A long press copies the coordinates; a tap shows them in degrees, minutes and seconds. */
    @Test
    fun theCoordinatesAreCopiedAndShownInDegreesMinutesSeconds() {
        val activity = montBlancFromItsLink()
        ComposeNodes.longClick("45.832600°N,")
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("45.8326, 6.8652", clip.getItemAt(0).text.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        ComposeNodes.click("45.832600°N,")
        assertTrue(ComposeNodes.texts().containsAll(listOf("45°49'57\"N,", "6°51'54\"E")))
    }

    /**
     * The panel's Favorites button bookmarks the point, its filled icon unbookmarks it. (The icon and colour
     * are set through the view model, the listener the panel hands its BookmarkPopoverView: that view's menu keeps
     * Robolectric's frames running for ever.)
     */
    @Test
    fun favoritesBookmarksThePointInItsStyleAndItsIconRemovesIt() {
        val activity = montBlancFromItsLink()
        val vm = ViewModelProvider(activity)[SharedViewModel::class.java].infoPanel
        val bookmark = vm.peakById.also { it.observeForever { } }
        ComposeNodes.click("Favorites")
        idleUntil("the bookmark") { bookmark.value is BookmarkItem && "Customize" in ComposeNodes.texts() }
        vm.onSettingChanged(PoiIcon.values().last(), PinColor.values().last())
        idleUntil("its style") { (bookmark.value as BookmarkItem).color == PinColor.values().last() }
        assertEquals(PoiIcon.values().last(), (bookmark.value as BookmarkItem).icon)
        ComposeNodes.clickIcon(1) // the filled favourite icon beside Customize
        idleUntil("the bookmark removed") { "Favorites" in ComposeNodes.texts() }
        assertEquals(false, vm.bookmarked.value)
    }

    /** The hut's phone opens the dialer on its number, its e-mail the mail app. */
    @Test
    fun theHutsPhoneAndEMailOpenTheDialerAndTheMail() {
        val activity = theHutsPanelOnTheArScreen()
        ComposeNodes.tap("+33 400 000 000")
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+33 400 000 000", dial.dataString)
        // a mail app that takes mailto, as a phone has it; the system's chooser picks it
        val mailApp = ComponentName("mail.app", "mail.app.Compose")
        shadowOf(activity.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(activity.packageManager).addIntentFilterForActivity(mailApp,
            IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        ComposeNodes.tap("gouter@refuge.example")
        val chosen = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chosen.action)
        @Suppress("DEPRECATION") val mail = chosen.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:gouter@refuge.example", mail.dataString)
    }

    /** The forecast names its source, and the name opens the source's page. */
    @Test
    fun theForecastsSourceOpensItsPage() {
        val activity = theHutsPanelOnTheArScreen()
        ComposeNodes.click("Weather")
        ComposeNodes.click("Weather", last = true) // the forecast's attribution
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://developer.apple.com/weatherkit/data-source-attribution/", page.dataString)
    }

    /** From the device's own place (the open sea), the point's Teleport takes the AR screen to it. */
    @Test
    fun teleportTakesTheArScreenToThePoint() {
        val started = ArScreenApp.start()
        started.locate(0.0, -30.0, 0.0)
        started.waitForPlace(ArScreenState.STATE_EXPLORING_AR, 0.0, -30.0)
        Settings.Global.putFloat(started.activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        started.activity.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/?peak=1")))
        idleUntil("Mont Blanc's card") { "Teleport" in ComposeNodes.texts() }
        ComposeNodes.click("Teleport")
        started.waitForPlace(ArScreenState.STATE_EXPLORING_AR_IN_TELEPORT, 45.8326, 6.8652)
    }

    /** A check-in now, dated in the panel's labels; a second one today is refused; a past one is claimed. */
    @Test
    fun checkInNowOnceADayAndClaimAnother() {
        montBlancFromItsLink()
        val dao = PeakVisorApplication.instance.trailDao
        val checkIns = { ProfileApp.db { dao.getLogbookItems() }.map { it.logbookItem }.filter { it.poiId == "1" } }
        ComposeNodes.click("Check in")
        idleUntil("the check-in") { checkIns().size == 1 }
        assertFalse(checkIns().single().isSelfClaimed)
        idleUntil("its date among the labels") { DateFormat.getDateInstance().format(Date()) in ComposeNodes.texts() }
        ComposeNodes.click("Check in")
        assertEquals("You've already checked in here today. Come back tomorrow if you wish!", ShadowToast.getTextOfLatestToast())
        assertEquals(1, checkIns().size)

        ComposeNodes.clickIcon(1) // the more menu
        ComposeNodes.click("Claim a check-in")
        ComposeNodes.click("OK", last = true) // today's date and the time now, as the dialog opens
        idleUntil("the claimed check-in") { checkIns().size == 2 }
    }

    /** The name edited in the suggestion dialog is the one kept. */
    @Test
    fun aSuggestedEditKeepsTheEditedName() {
        val activity = suggestingAnEditToMontBlanc()
        ComposeNodes.type(0, "Monte Bianco")
        ComposeNodes.click("Submit")
        val kept = { ProfileApp.db { PeakVisorApplication.instance.trailDao.allSummaries }.filterIsInstance<TrailEntity>() }
        idleUntil("the suggestion kept") { kept().isNotEmpty() }
        assertEquals("Monte Bianco", kept().single().name)
    }

    /** Signed in, a suggested edit with a photo from the gallery is kept and sent to the server by the sync. */
    @Test
    fun aSuggestedEditWithAPhotoReachesTheServer() = ComposeNodes.withoutInfiniteLoops { // the dialog's photo menu
        val gallery = MediaStoreStandIn.install()
        val photo = gallery.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg") })
        gallery.row(photo).file.writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4, -1, -39))
        val activity = suggestingAnEditToMontBlanc()
        ComposeNodes.type(1, "Snow cornice on the ridge")
        ComposeNodes.click("Attach a photo")
        ComposeNodes.click("Choose from gallery")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        ComposeNodes.click("Submit")
        val dao = PeakVisorApplication.instance.trailDao
        val kept = { ProfileApp.db { dao.allSummaries }.filterIsInstance<TrailEntity>() }
        idleUntil("the suggestion kept") { kept().isNotEmpty() }
        val suggestion = kept().single()
        assertEquals("Snow cornice on the ridge", suggestion.description)
        ProfileApp.runStartedSyncs()
        idleUntil("the suggestion sent") { kept().isEmpty() } // sent, then dropped
        assertFalse("Submit" in ComposeNodes.texts())
        val sent = URL(StandInServer.server.url() + "/register/feedback_${suggestion.id}_1.jpg").readBytes()
        assertEquals(gallery.row(photo).file.readBytes().toList(), sent.toList())
    }
}
