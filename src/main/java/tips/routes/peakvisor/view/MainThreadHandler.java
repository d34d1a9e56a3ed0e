/*
 * Singleton holding one Handler bound to the main Looper, created when the class loads;
 * ViewUtils.runOnMainThread posts work through it.
 */
package tips.routes.peakvisor.view;

import android.os.Handler;
import android.os.Looper;

final class MainThreadHandler {
    public static final MainThreadHandler instance = new MainThreadHandler();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }

    public final Handler getHandler() {
        return mainHandler;
    }
}
