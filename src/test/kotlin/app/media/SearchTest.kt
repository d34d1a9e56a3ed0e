package app.media

import androidx.compose.runtime.mutableStateOf
import app.network.LocalServerInterceptor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.PeakVisorServer
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.model.source.network.pojo.Item
import tips.routes.peakvisor.profile.ProfileApp

/** Job 3: searching a place by name, as the maps and choose-a-location screens build SearchViewModel, against the stand-in server. */
@RunWith(LaunchRunner::class)
class SearchTest {
    companion object {
        private lateinit var server: PeakVisorServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = PeakVisorServer(0)
            System.setProperty(LocalServerInterceptor.PROPERTY, server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty(LocalServerInterceptor.PROPERTY)
            server.close()
        }
    }

    @Test
    fun tooShortAQuerySendsNothingAndANameBringsItsPlaces() {
        ProfileApp.start()
        val suggestions = mutableStateOf(ArrayList<Any?>())
        val nothingFound = mutableStateOf(false)
        val error = mutableStateOf(false)
        // as TallaNexFragment: the last position's whole degrees
        val search = SearchViewModel(suggestions, nothingFound, error, 46, 7)

        search.onQueryChanged("", "m")
        Thread.sleep(500)
        ProfileApp.idle()
        assertTrue(suggestions.value.isEmpty())
        assertFalse(nothingFound.value)

        search.onQueryChanged("m", "matterhorn")
        ProfileApp.waitFor("the suggestions") { suggestions.value.isNotEmpty() }
        assertEquals("Matterhorn", (suggestions.value.first() as Item).text)

        search.onQueryChanged("matterhorn", "nowhere at all")
        ProfileApp.waitFor("nothing found") { nothingFound.value }
    }
}
