/*
 * Helpers for spotting work done on the main thread and for collecting flows off it in a given
 * scope.
 */
package app.ar

import android.os.Looper

import logging.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object ThreadUtils {

    var debugLevel: Int = 0

    /**
     * This only logs when it runs on the main looper and never throws.
     */
    fun checkNotMainThread(tag: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Logger.log("$tag is MainThread!!!")
        }
    }

    /**
     * Collects on Dispatchers.Default and discards every value. Cancelling the returned Job stops
     * the collection.
     */
    fun Flow<*>.launchCollect(scope: CoroutineScope): Job =
        scope.launch(Dispatchers.Default) {
            collect()
        }

    /** The same, in the form LogbookViewModel calls it. */
    @JvmName("launchCollectOf")
    fun launchCollect(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchCollect(scope)
}
