package tips.routes.peakvisor.model.source.network

import android.net.Uri
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.HttpException
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.model.source.network.pojo.AuthorizationData
import tips.routes.peakvisor.model.source.network.pojo.CheckInInfo
import tips.routes.peakvisor.model.source.network.pojo.FeedbackRecord
import tips.routes.peakvisor.model.source.network.pojo.SummitRegisterRecord
import tips.routes.peakvisor.model.source.roomdatabase.SummitRegisterImageCache
import java.io.File

/** The app's NetworkService and image cache, as the Application builds them, against the stand-in server. */
@RunWith(LaunchRunner::class)
class NetworkServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    /**
     * This is a getter, so each use reads the Application's service at that moment rather than one
     * captured when the test object was built.
     */
    private val api get() = PeakVisorApplication.instance.networkService

    /**
     * Wraps bytes as a multipart form field with file name photo.jpg and type image/jpeg. The
     * record image, feedback image and avatar uploads all use it.
     */
    private fun part(name: String, bytes: ByteArray) =
        MultipartBody.Part.createFormData(name, "photo.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))

    @Test
    fun placesAndAccountCallsReachTheServerAndComeBackParsed() = runBlocking {
        // search returns a Call, so it runs synchronously through execute(). The other calls are
        // suspend functions awaited inside runBlocking.
        val found = api.search("matterhorn", "en", 46.0f, 7.7f).execute().body()!!.items
        assertEquals(listOf("Matterhorn"), found.map { it.payload.name })
        // Counts the peaks in the raw body by its canonicalUrl keys. Three keys split the text
        // into four pieces, and 4 - 1 = 3.
        assertEquals(3, api.getPeaks("2026-12-15", "en").body()!!.string().split("\"canonicalUrl\"").size - 1)
        assertEquals("Eiger", api.getPeakInfo("4", "en").body()!!.data.name)
        assertEquals("1", api.getPeakByCanonical("mont-blanc", "en").body()!!.data.id)
        assertEquals(7, api.getWeatherInfo(45.83f, 6.86f, "en").body()!!.forecastDaily.size)
        // The altitude only has to fall within 0.5 m of 4806.
        assertEquals(4806.0, api.getAltitude(45.8326, 6.8652).body()!!.altitude, 0.5)

        val session = api.authorize(AuthorizationData("climber@example.org", "metric")).sessionId!!
        assertEquals(1, api.checkIn(session, CheckInInfo("1", 1700000000L, true, "metric"), "en").ok)
        // The logbook holds exactly the one check-in made on the line above.
        assertEquals("1", api.getLogbook(session, "en").checkins.single().itemId)
        assertEquals(200, api.sendSummitRegisterRecord(session, SummitRegisterRecord("1", 1700000000L, "windy top", 5, 1)).code())
        assertEquals(200, api.sendSummitRegisterRecordImage(session, "1", 1700000000L, part("image", byteArrayOf(1, 2))).code())
        // The reply echoes the record id sent, and that id then addresses the feedback image
        // below.
        assertEquals("r1", api.sendFeedbackRecord(session, FeedbackRecord("r1", 5L, "1", "name", "wrong height", null, null, null, 1)).result.id)
        assertEquals(200, api.sendFeedbackRecordImage(session, "r1", 5L, part("image", byteArrayOf(3))).code())
        // After one check-in, the raw counters body must contain a count of 1.
        assertTrue(api.getCounters(session, "en").body()!!.string().contains("\"value\":1"))
        assertEquals(1, api.getAchievements(session, "u1", "en").achievements.single().score)
        // The one-time token is appended to a site address and fetched through the same
        // dynamic-URL call as the authorisation page below.
        val website = "https://app.example/auth/" + api.getOneTimeTokenToBrowseWebsite(session).token
        assertEquals(200, api.downloadFileWithDynamicUrlSyncS(website).code())
        // Fetching the authorisation page stands in for the user's consent. Afterwards the user
        // info reports the integration as on.
        val garminPage = api.garminAuthRequest(session).authPage
        assertEquals(200, api.downloadFileWithDynamicUrlSyncS(garminPage).code()) // the user consents on Garmin's page
        assertTrue(api.getUserInfo(session).user!!.garminIntegration)
        assertEquals(200, api.deleteGarminAuth(session).code())
        // The integration is removed before the account, and each step must answer 200.
        assertEquals(200, api.deleteAccount(session).code())
        try { // the one error path: RetryInterceptor tries four times (30 s of waits), then the 401 reaches the caller
            api.getUserInfo(session)
            throw AssertionError("a deleted account must be gone")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
    }

    @Test
    fun imagesAreCachedAndReadBack() = runBlocking {
        // The response from getPeaks is handed straight to the cache, which reports true when it
        // stored the peaks.
        assertTrue(SummitRegisterImageCache.cachePeaksOfTheDay(api.getPeaks("2026-12-15", "en").body()))
        assertEquals(3, SummitRegisterImageCache.getPeaksOfTheDayFromCache()!!.size)
        // A bitmap must be readable for peak id 1, one of the three peaks just cached.
        assertNotNull(SummitRegisterImageCache.getPeakOfTheDayBitmap("1"))

        val photo = File(PeakVisorApplication.instance.cacheDir, "pick.jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        // The picked file is copied under feedback id 42, and the listing for 42 returns a single
        // file with the same three bytes.
        SummitRegisterImageCache.addImageToFeedback(42L, Uri.fromFile(photo))
        assertArrayEquals(byteArrayOf(7, 8, 9), SummitRegisterImageCache.listFeedbackImages(42L)!!.single().readBytes())
        SummitRegisterImageCache.addImageToSummitRegister(43L, Uri.fromFile(photo))
        assertArrayEquals(byteArrayOf(7, 8, 9), SummitRegisterImageCache.listSummitRegisterImages(43L)!!.single().readBytes())

        val session = api.authorize(AuthorizationData("avatar@example.org", "metric")).sessionId!!
        // The avatar goes up with the new session. downloadUserAvatar then fetches it by user id
        // and avatar field and returns a local path, whose bytes must match the upload.
        assertEquals(200, api.uploadAvatar(session, part("avatar", byteArrayOf(4, 5, 6))).code())
        val user = api.getUserInfo(session).user!!
        val avatar = SummitRegisterImageCache.downloadUserAvatar(user.id!!, user.avatar)
        assertArrayEquals(byteArrayOf(4, 5, 6), File(avatar!!).readBytes())
    }

    /** The photos sent with record 900 are its own, not those of record 9000. */
    @Test
    fun aRecordsPhotosAreItsOwn() {
        val photo = Uri.fromFile(File(PeakVisorApplication.instance.cacheDir, "pick.jpg").apply { writeBytes(byteArrayOf(7)) })
        // 900 is a decimal prefix of 9000, so a listing that matched names by prefix would count
        // two photos for 900 instead of one.
        listOf(900L, 9000L).forEach { SummitRegisterImageCache.addImageToFeedback(it, photo); SummitRegisterImageCache.addImageToSummitRegister(it, photo) }
        assertEquals(1, SummitRegisterImageCache.listFeedbackImages(900L)!!.size)
        assertEquals(1, SummitRegisterImageCache.listSummitRegisterImages(900L)!!.size)
    }
}
