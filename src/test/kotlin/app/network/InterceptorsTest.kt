/*
 * Drives the app's OkHttp interceptors through real calls to a PeakVisorServer that each test
 * opens and closes. The client chains them in a fixed order (connectivity, locale header, retry,
 * local server) and ends in a Recorder that logs each request the chain lets through and can fake
 * failures. A call with no active network must throw before anything is recorded. A call whose
 * first attempt fails must be retried once the Recorder stops failing, and the retry must carry
 * the locale header and the rewritten server URL.
 */
package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.LocaleList
import androidx.test.core.app.ApplicationProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.PeakVisorServer
import java.util.Locale

/**
 * The interceptors of the app's OkHttp client (PeakVisorApplication.createNetworkService) on real
 * calls to the stand-in server: offline fails fast, a failed answer is retried, the locale travels
 * in Accept-Language, and an *.example URL reaches the server that peakvisor.server names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's Application is not in the build yet
class InterceptorsTest {
    /**
     * Set in start() before each test and closed in stop(), so client() may only be built inside a
     * test.
     */
    private lateinit var server: PeakVisorServer
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** What reached the network after the app's interceptors, and a 500 for the first [failFirst] calls. */
    private class Recorder(var failFirst: Int) : Interceptor {
        // Holds every attempt, including the faked failures, so its size counts the tries.
        val seen = mutableListOf<Request>()
        override fun intercept(chain: Interceptor.Chain): Response {
            seen += chain.request()
            // The request is added before this check, so attempts 1 to failFirst fail. With
            // failFirst = 1, the first attempt gets a 500 and the second goes on to the server.
            if (seen.size <= failFirst) {
                return Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500)
                    .message("Server Error").body("busy".toResponseBody()).build()
            }
            return chain.proceed(chain.request())
        }
    }

    /**
     * Interceptors run in the order they are added. The Recorder comes last, so it sees each
     * request after the locale header and URL rewrite. It also sits after RetryInterceptor, so
     * every retry passes through it again.
     */
    private fun client(recorder: Recorder) = OkHttpClient.Builder()
        .addInterceptor(ConnectivityInterceptor(context)).addInterceptor(LocaleHeaderInterceptor())
        .addInterceptor(RetryInterceptor()).addInterceptor(LocalServerInterceptor(server.url()))
        .addInterceptor(recorder).build()

    /**
     * The host only reaches the test server because LocalServerInterceptor rewrites it.
     */
    private val altitudeOfMontBlanc = Request.Builder().url("https://api.example/altitude?lat=45.8326&lng=6.8652").build()

    @Before
    fun start() {
        server = PeakVisorServer(0)
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun offlineFailsBeforeAnyRequestIsSent() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the connectivity interceptor reports the device offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val recorder = Recorder(0)
        try {
            client(recorder).newCall(altitudeOfMontBlanc).execute()
            fail("an offline call must throw")
        } catch (e: ConnectivityInterceptor.NoConnectivityException) {
            assertEquals("No connectivity exception", e.message)
        }
        // An empty log shows the call was stopped before it reached the end of the chain.
        assertTrue(recorder.seen.isEmpty())
    }

    @Test
    fun failedAnswerIsRetriedAndLocaleAndServerApply() {
        // The header's order follows this list: German first, then US.
        LocaleList.setDefault(LocaleList(Locale.GERMANY, Locale.US))
        val recorder = Recorder(1)
        client(recorder).newCall(altitudeOfMontBlanc).execute().use { response ->
            assertEquals(200, response.code)
            assertEquals("{\"altitude\":4806.0}", response.body!!.string())
        }
        // Two attempts: the faked 500 and the retry that succeeded.
        assertEquals(2, recorder.seen.size)
        assertEquals("de-DE,en-US", recorder.seen[1].header("Accept-Language"))
        // Only the scheme and host are replaced; the path and query stay as they were.
        assertEquals(server.url() + "/altitude?lat=45.8326&lng=6.8652", recorder.seen[1].url.toString())
    }
}
