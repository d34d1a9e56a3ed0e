package app.network

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.PeakVisorServer
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.model.source.network.pojo.HashData
import tips.routes.peakvisor.model.source.network.pojo.Trail

/**
 * The trail sync API as the app builds it (ProfileApiFactory: Retrofit, Gson, ResultCallAdapterFactory),
 * pointed by peakvisor.server at the stand-in server: calls come back as Result, an HTTP error as a
 * failed Result holding the HttpException, an unreachable server as a failed Result saying so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's Application is not in the build yet
class ProfileSynchronisationTest {

    companion object {
        private val server get() = StandInServer.server

        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    /** Signs in as NetworkService.authorize does and returns the session id. */
    private fun signIn(): String {
        val request = Request.Builder().url(server.url() + "/app/v1/auth/google")
            .post("""{"token":"hiker@example.org"}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { response ->
            return Regex("\"sessionId\":\"([^\"]+)\"").find(response.body!!.string())!!.groupValues[1]
        }
    }

    @Test
    fun trailIsStoredReadBackAndDeleted() = runBlocking {
        val api = ProfileApiFactory.createProfileApi()
        val session = signIn()
        val trail = Trail("t1", "h-1", HashData("hp", "{\"name\":\"Gouter route\"}"), HashData("hs", "45.83,6.86"))

        assertEquals("created", api.updateTrail(session, trail).getOrThrow().state)
        val read = api.downloadTrail(session, "t1").getOrThrow()
        assertEquals("h-1", read.trail.hash)
        assertEquals("deleted", api.deleteTrail(session, "t1").getOrThrow().state)

        val gone = api.downloadTrail(session, "t1")
        val error = gone.exceptionOrNull()
        assertTrue("an HTTP error is a failed Result: $gone", error is HttpException)
        assertEquals(404, (error as HttpException).code())
    }

    @Test
    fun unreachableServerIsAFailedResultSayingSo() = runBlocking {
        val closed = PeakVisorServer(0).apply { close() }
        System.setProperty(LocalServerInterceptor.PROPERTY, closed.url())
        try {
            val error = ProfileApiFactory.createProfileApi().deleteTrail("any", "t1").exceptionOrNull()!!
            assertEquals("No internet connection", error.message)
            assertTrue(error.cause is java.io.IOException)
        } finally {
            System.setProperty(LocalServerInterceptor.PROPERTY, server.url())
        }
    }
}
