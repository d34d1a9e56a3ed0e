/*
 * Answers network questions from the platform ConnectivityManager's active network: whether any
 * network is connected, whether a connected mobile network is in use, and whether a transfer may
 * start under a wifi-only setting.
 */
package app.media

import android.content.Context
import android.net.ConnectivityManager
import tips.routes.peakvisor.PeakVisorApplication

object ConnectivityChecker {
    fun isNotOnMobileData(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo

        // True when there is no active network, so "no network" counts as not mobile;
        // isNetworkAllowed rejects that case through isOnline.
        return (activeNetwork == null) ||
                !(activeNetwork.type == ConnectivityManager.TYPE_MOBILE && activeNetwork.isConnected)

    }

    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION") val netInfo = connectivityManager.activeNetworkInfo
        @Suppress("DEPRECATION")
        val isOnline = !(netInfo == null || !netInfo.isConnected)

        Logger.instance.info(IntentUtils.getTAG(), "Device is online: $isOnline")

        return isOnline
    }


    /**
     * With wifiOnly false, being online is enough.
     */
    fun isNetworkAllowed(wifiOnly: Boolean, context: Context): Boolean {
        return isOnline(PeakVisorApplication.instance) && (!wifiOnly || isNotOnMobileData(context))
    }
}
