package app.concurrent

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs each task on the given looper's thread (the camera's background thread for a capture session).
 */
class HandlerExecutor(looper: Looper) : Executor {
    private val handler = Handler(looper)

    override fun execute(command: Runnable) {
        if (!handler.post(command)) {
            throw java.util.concurrent.RejectedExecutionException("$handler is shutting down")
        }
    }
}
