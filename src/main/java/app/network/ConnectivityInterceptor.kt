/*
 * OkHttp interceptor that fails each request before it is sent when the device reports no
 * connected active network, and otherwise passes the request on unchanged.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ConnectivityInterceptor(
    private val context: Context
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        if (!isConnected(context)) throw NoConnectivityException() // Throwing our custom exception 'NoConnectivityException'

        // The request is rebuilt with no changes, so the call proceeds exactly as the chain
        // received it.
        val builder: Request.Builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }

    private fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This is null when there is no default network, which counts as not connected.
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * Because it extends IOException, OkHttp reports it to the caller as a failed call, like any
     * network error.
     */
    inner class NoConnectivityException : IOException() {
        override val message: String
            get() = "No connectivity exception"
    }
}
