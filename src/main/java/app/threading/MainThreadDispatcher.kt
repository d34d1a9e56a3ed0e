/*
 * Supplies a main-thread dispatcher built on an asynchronous Handler, and builds handlers for any
 * looper, taking the asynchronous kind through the public factory or the hidden constructor, else
 * a plain handler.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadDispatcher {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Null when building the main handler throws, so callers must handle a missing dispatcher.
     */
    val mainDispatcher: AppDispatcher? = try {
        HandlerDispatcher(createHandler(Looper.getMainLooper(), true))
    } catch (ignored: Throwable) {
        null
    }

    /**
     * Async handlers post messages that synchronisation barriers on the looper do not hold back.
     */
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }
        // Handler.createAsync is public from API 28; before that the async constructor is reached via reflection
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", *arrayOf<Class<*>>(Looper::class.java))
                .invoke(null as Any?, looper) as Handler
        }
        try {
            val declaredConstructor = Handler::class.java.getDeclaredConstructor(
                *arrayOf<Class<*>>(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
            )
            return declaredConstructor.newInstance(looper, null as Handler.Callback?, true)
        } catch (e: NoSuchMethodException) {
            // Without the hidden constructor the handler is an ordinary synchronous one.
            return Handler(looper)
        }

    }

    fun createDispatcher(handler: Handler, name: String?): AppDispatcher {
        return HandlerDispatcher(handler, name)
    }
}
