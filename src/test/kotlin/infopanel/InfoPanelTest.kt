package infopanel

import android.os.Looper
import app.peaks.PeakMarker
import com.google.gson.Gson
import app.viewmodel.SharedViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.PeakVisorServer
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.model.jni.PeakPoint
import tips.routes.peakvisor.model.source.network.pojo.PoiResponse
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import tips.routes.peakvisor.model.source.roomdatabase.TrailEntity

/**
 * The info panels' view model as the app joins it: the Application started by LaunchRunner, the app's
 * SharedViewModel, whose labelsController is the panels' InfoPanelViewModel, loaded the way the AR screen
 * hands it a tapped label (SharedViewModel.updateLabel), against the stand-in server.
 */
@RunWith(LaunchRunner::class)
class InfoPanelTest {
    companion object {
        private val server get() = StandInServer.server

        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private fun await(what: String, tries: Int = 500, done: () -> Boolean) {
        var waits = 0
        while (!done()) {
            assertTrue("waited for $what", waits++ < tries)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    // Mont Blanc as the AR screen's label of it: a peak (type 1) 1.5 km away.
    private fun montBlanc() = PeakMarker(PeakPoint(45.8326, 6.8652, 4806.0).apply {
        id = "1"; name = "Mont Blanc"; type = 1; distance = 1500.0; prominence = 4696; parseCountries("FR;IT")
    })

    /** The app's shared view model with the tapped point loaded into its info panel, details and weather in. */
    private fun tapped(marker: PeakMarker = montBlanc()): Pair<SharedViewModel, InfoPanelViewModel> {
        val shared = SharedViewModel()
        shared.updateLabel(marker, true, true, true, true)
        val vm = shared.infoPanel
        await("details") { vm.loading.value && vm.weatherState.value.state != LoadState.LOADING }
        return shared to vm
    }

    @Test
    fun briefCardOfATappedPointAndItsDismissal() {
        val (shared, vm) = tapped()
        assertEquals("Mont Blanc", vm.name.value)
        assertEquals(1, vm.pointType.value)
        assertEquals("15758ft", vm.elevation.value.filterNot { it.isWhitespace() }) // en_US: imperial units
        assertEquals("1mi", vm.distance.value.filterNot { it.isWhitespace() })
        assertTrue(vm.sunriseSunset.value, vm.sunriseSunset.value.matches(Regex("\\d\\d:\\d\\d \u2600 \\d\\d:\\d\\d")))
        vm.close()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, shared.closeEvent.value?.getContentIfNotHandled())
    }

    /** A hut with a website, tapped after a peak: the server's photo of it shows, and the peak's prominence does not stay. */
    @Test
    fun aHutAfterAPeakShowsItsPhotoAndNotThePeaksProminence() {
        val (shared, vm) = tapped()
        assertEquals("15397ft", vm.prominence.value.filterNot { it.isWhitespace() })
        shared.updateLabel(PeakMarker(PeakPoint(45.8507, 6.8336, 3835.0).apply {
            id = "101"; name = "Refuge du Gouter"; type = 3; distance = 900.0; parseCountries("FR")
        }), true, true, true, true)
        await("the hut's details") { vm.email.value == "gouter@refuge.example" }
        assertEquals("", vm.prominence.value)
        assertEquals(listOf("https://media.example/photo/101_small.jpg"), vm.imageUrls.toList())
    }

    @Test
    fun coordinatesInDecimalAndDegreesMinutesSeconds() {
        val (_, vm) = tapped()
        assertEquals("45.832600°N,", vm.latitudeDD.value)
        assertEquals("6.865200°E", vm.longitudeDD.value)
        assertEquals("45°49'57\"N,", vm.latitudeDMS.value)
        assertEquals("6°51'54\"E", vm.longitudeDMS.value)
        // south and west take their own letters; seconds are cut, not rounded
        val (_, south) = tapped(PeakMarker(PeakPoint(-32.6532, -70.0109, 6961.0).apply {
            id = "9"; name = "Aconcagua"; type = 1; distance = 900.0; parseCountries("AR")
        }))
        assertEquals("32°39'11\"S,", south.latitudeDMS.value)
        assertEquals("70°0'39\"W", south.longitudeDMS.value)
    }

    @Test
    fun detailsFromTheServerGiveTheLinks() {
        val (_, vm) = tapped()
        assertEquals("https://app.example/hiking-map?peak=mont-blanc&lang=en_US", vm.buildMapUrl())
        assertEquals("https://app.example/peak/mont-blanc/register.html?s=ft&lang=en_US", vm.buildRegisterUrl())
        assertEquals("France, Italy,", vm.countriesText.value)
    }

    @Test
    fun weatherOfThePointAndItsRetryWhenTheServerIsAway() {
        val (_, vm) = tapped()
        assertEquals(LoadState.READY, vm.weatherState.value.state)
        assertEquals(3, vm.weatherState.value.forecasts!!.size)
        val port = URI(server.url()).port
        server.close()
        try {
            vm.loadWeather()
            // the app's RetryInterceptor tries four times, 30 s in all, before the load fails
            await("weather error", 4500) { vm.weatherState.value.state == LoadState.ERROR }
            assertEquals(3, vm.weatherState.value.forecasts!!.size) // the last forecast stays
        } finally {
            StandInServer.server = PeakVisorServer(port)
        }
        vm.loadWeather()
        await("weather again") { vm.weatherState.value.state == LoadState.READY }
    }

    @Test
    fun teleportFlyOverShareReportAndShowOnMap() {
        val (shared, vm) = tapped()
        vm.teleportToPeak()
        vm.flyOver()
        vm.share()
        vm.report()
        vm.openPanorama()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Mont Blanc", shared.teleportEvent.value!!.getContentIfNotHandled()!!.name)
        assertEquals(true, shared.showPanoramaEvent.value!!.getContentIfNotHandled())
        assertEquals(true, shared.flyOverEvent.value!!.getContentIfNotHandled())
        assertEquals(true, shared.shareEvent.value!!.getContentIfNotHandled())
        assertEquals(true, shared.reportEvent.value!!.getContentIfNotHandled())
        assertEquals(45.8326, shared.showOnMapEvent.value!!.getContentIfNotHandled()!!.latitude, 1e-9)
    }

    @Test
    fun suggestAnEditSignedOutKeepsItAndAsksToSignIn() {
        val (shared, vm) = tapped()
        vm.submitEditSuggestion("Mont Blanc", "Highest summit of the Alps", null)
        await("sign-in request") { shared.logbookSignInEvent.value != null }
        val kept = runBlocking(Dispatchers.IO) { PeakVisorApplication.instance.trailDao.allSummaries }.filterIsInstance<TrailEntity>().single()
        assertEquals("1", kept.poiId)
        assertEquals("Highest summit of the Alps", kept.description)
    }

    /** Routes go to the point a tap or a long press marked (BriefCardDrawingTest, LongPressTest); none is marked yet here. */
    @Test
    fun routeFromAPointNoLongPressMarkedFindsNone() {
        val (_, vm) = tapped()
        vm.routeFrom()
        assertNull(vm.route.value)
    }

    /** A place as the server sends it with no categories (an app link opens it so): its prominence still shows. */
    @Test
    fun aPlaceWithoutCategoriesStillShowsItsProminence() {
        val json = """{"id":"1","name":"Mont Blanc","elevation":4806,"prominence":4696,"countries":"FR;IT",
            "location":{"coordinates":[6.8652,45.8326]},"boundaries":[]}"""
        val (_, vm) = tapped(PeakMarker(Gson().fromJson(json, PoiResponse::class.java), null, null))
        assertEquals("15397ft", vm.prominence.value.filterNot { it.isWhitespace() })
    }
}
